package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.internal.bus.Event;
import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.internal.event.UpdateEvent;

/**
 * Settings listener of a draw ad page: when new settings arrive, a page that holds an ad shows it
 * again so the ad follows them.
 */
class DrawAdEventListener implements EventListener {
    final DrawAdHolder2 holder;

    DrawAdEventListener(DrawAdHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public void onEvent(Event event) {
        if (event instanceof UpdateEvent && holder.adData != null && !holder.released) {
            holder.showAd();
        }
    }
}
