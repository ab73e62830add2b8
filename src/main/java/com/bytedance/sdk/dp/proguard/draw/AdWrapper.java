package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.impl.luck.AdProvider;

/**
 * Tells the luck ad provider (when there is one) of the draw page's page changes and of the
 * playback of its videos and ads.
 */
public class AdWrapper {
    private final AdProvider provider;

    public AdWrapper(AdProvider provider) {
        this.provider = provider;
    }

    public void onPageSelected(int position) {
        if (provider != null) provider.onPageSelected(position);
    }

    private void video(String event, boolean ad) {
        if (provider != null) provider.onVideoEvent(event, ad);
    }

    public void onVideoPlay() { video("play", false); }

    public void onVideoPause() { video("pause", false); }

    public void onVideoContinue() { video("continue", false); }

    public void onVideoComplete() { video("complete", false); }

    public void onVideoError() { video("error", false); }

    public void onVideoOver() { video("over", false); }

    public void onAdVideoStart() { video("play", true); }

    public void onAdVideoPause() { video("pause", true); }

    public void onAdVideoContinue() { video("continue", true); }

    public void onAdVideoComplete() { video("complete", true); }

    public void onAdVideoError() { video("error", true); }

    public void onAdVideoProgress() { video("progress", true); }

    public void onAdVideoBufferStart() { video("buffer", true); }
}
