package com.renrolin.did;

public interface FAdsInterstitialListener {

    void onInterstitialAdClosed();

    void onInterstitialAdShowFailed(String message);
}
