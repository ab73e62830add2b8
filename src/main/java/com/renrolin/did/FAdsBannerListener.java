package com.renrolin.did;

public interface FAdsBannerListener {

    void onAdReady();

    void onAdClicked();

    void onAdFailed(String message);
}
