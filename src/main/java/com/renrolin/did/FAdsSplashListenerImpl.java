package com.renrolin.did;

public abstract class FAdsSplashListenerImpl implements FAdsSplashListener {

    @Override
    public void onSplashAdClosed() {
    }

    @Override
    public void onSplashAdFailed(String message) {
    }

    public void onSplashAdClicked() {
    }

    public void onSplashAdLoad() {
    }

    public void onSplashAdShowed() {
    }
}
