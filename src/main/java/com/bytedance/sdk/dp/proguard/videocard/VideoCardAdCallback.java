/*
 * Receives ad events for one ad slot in the video card list; only an error has an effect.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import com.bytedance.sdk.dp.internal.ad.AdLoadListener;

class VideoCardAdCallback implements AdLoadListener {
    final VideoCardAdHolder owner;
    final int position;

    VideoCardAdCallback(VideoCardAdHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdClick() {

    }

    @Override
    public void onError(int code, String msg) {
        if (this.owner.loadListener != null) {
            // No item object is passed, so the listener must find the slot by its position alone.
            this.owner.loadListener.onItemRemove(null, this.position);
        }
    }
}
