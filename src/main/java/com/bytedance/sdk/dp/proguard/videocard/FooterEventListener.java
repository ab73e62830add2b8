package com.bytedance.sdk.dp.proguard.videocard;

import android.view.View;

import com.bytedance.sdk.dp.internal.bus.BusEvent;
import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.internal.event.SwipeProgressEvent;

/**
 * Follows the pull past the card list's end: from half way the footer shows its spinner and pulses its text once.
 */
class FooterEventListener implements EventListener {

    final VideoCardFooterHolder holder;

    FooterEventListener(VideoCardFooterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onEvent(BusEvent event) {
        if (!(event instanceof SwipeProgressEvent) || holder.footerText == null || holder.loadView == null) {
            return;
        }
        boolean ready = ((SwipeProgressEvent) event).getProgress() >= 0.5f;
        holder.loadView.setVisibility(ready ? View.VISIBLE : View.GONE);
        if (ready && !holder.loading) {
            holder.startFooterAnimation();
        }
        holder.loading = ready;
    }
}
