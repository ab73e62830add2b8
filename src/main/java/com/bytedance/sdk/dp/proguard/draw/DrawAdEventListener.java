package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.internal.bus.Event;
import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.internal.event.UpdateEvent;

/**
 * Settings listener of a draw ad page: when new settings arrive, a page that holds an ad shows it
 * again so the ad follows them; a video ad page not yet playing sets its overlay and countdown again.
 */
class DrawAdEventListener implements EventListener {
    final DrawAdHolder2 holder;

    final DrawVideoAdHolder videoHolder;

    DrawAdEventListener(DrawAdHolder2 holder) {
        this.holder = holder;
        this.videoHolder = null;
    }

    DrawAdEventListener(DrawVideoAdHolder holder) {
        this.holder = null;
        this.videoHolder = holder;
    }

    @Override
    public void onEvent(Event event) {
        if (event instanceof UpdateEvent && holder != null && holder.adData != null && !holder.released) {
            holder.showAd();
        }
        if (event instanceof UpdateEvent && videoHolder != null && videoHolder.currentAd != null && !videoHolder.isPlaying) {
            videoHolder.updateOverlayLayout();
        }
    }
}
