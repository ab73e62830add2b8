package com.renrolin.did;

public interface FAdsNativeListener {

    void onAdReady();

    void onAdClicked();

    void onAdFailed(String message);
}
