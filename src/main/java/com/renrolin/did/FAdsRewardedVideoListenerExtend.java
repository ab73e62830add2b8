package com.renrolin.did;

/**
 * Rewarded listener that also receives the eCPM when the ad loads and when it rewards.
 */
public abstract class FAdsRewardedVideoListenerExtend extends FAdsRewardedVideoListenerImpl {

    public void onAdLoad(double ecpm) {
    }

    public void onAdRewarded(double ecpm) {
    }
}
