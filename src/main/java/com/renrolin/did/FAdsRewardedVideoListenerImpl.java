package com.renrolin.did;

public abstract class FAdsRewardedVideoListenerImpl implements FAdsRewardedVideoListener {

    @Override
    public void onRewardedVideoAdRewarded() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdShowFailed(String message) {
    }

    public void onRewardedVideoAdShowed() {
    }

    public void onRewardedVideoAdStarted() {
    }

    public void onRewardedVideoAdEnded() {
    }

    public void onRewardedVideoAdClicked() {
    }

    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }
}
