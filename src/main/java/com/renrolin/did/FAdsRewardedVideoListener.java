package com.renrolin.did;

public interface FAdsRewardedVideoListener {

    void onRewardedVideoAdRewarded();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdShowFailed(String message);
}
