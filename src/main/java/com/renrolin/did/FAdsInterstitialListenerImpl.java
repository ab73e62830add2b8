package com.renrolin.did;

public abstract class FAdsInterstitialListenerImpl implements FAdsInterstitialListener {

    @Override
    public void onInterstitialAdClosed() {
    }

    @Override
    public void onInterstitialAdShowFailed(String message) {
    }

    public void onInterstitialAdAvailabilityChanged(boolean available) {
    }

    public void onInterstitialAdClicked() {
    }

    public void onInterstitialAdShowed() {
    }
}
