/*
 * Listens on the event bus and shows or hides the holder's ad frame when a ReportParams event
 * carries the holder's position; other event types and positions are ignored.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.core.params.ReportParams;

class EventVisibilityListener implements EventListener {
    final DrawAdHolder holder;

    EventVisibilityListener(DrawAdHolder v) {
        holder = v;
    }

    @Override
    public void onEvent(com.bytedance.sdk.dp.internal.bus.Event event) {
        // Any Throwable, including one from setVisibility, is dropped here and does not reach the
        // code that delivered the event.
        try {
            if (event instanceof ReportParams) {
                ReportParams reportParams = (ReportParams) event;
                // Only react to events aimed at this holder's position
                if (holder.position == reportParams.getPosition()) {
                    // INVISIBLE rather than GONE keeps the frame's layout space while it is
                    // hidden.
                    int i = reportParams.isHidden()? View.INVISIBLE : View.VISIBLE;
                    holder.adFrame.setVisibility(i);
                }
            }
        } catch (Throwable ignore) {}
    }


}
