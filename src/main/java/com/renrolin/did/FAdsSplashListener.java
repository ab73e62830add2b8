package com.renrolin.did;

public interface FAdsSplashListener {

    void onSplashAdClosed();

    void onSplashAdFailed(String message);
}
