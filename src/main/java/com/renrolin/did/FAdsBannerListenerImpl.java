package com.renrolin.did;

/**
 * Banner listener with the optional callbacks: load, close and auto refresh.
 */
public abstract class FAdsBannerListenerImpl implements FAdsBannerListener {

    @Override
    public void onAdReady() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdFailed(String message) {
    }

    public void onAdLoad() {
    }

    public void onAdClose() {
    }

    public void onAdRefresh() {
    }
}
