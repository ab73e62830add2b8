package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.internal.bus.Event;
import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.internal.event.UpdateEvent;

/**
 * Settings listener of a mixed ad page: new settings that arrive before its ad plays set the
 * overlay and its countdown again.
 */
class HolderEventListener implements EventListener {
    final DrawItemHolder2 holder;

    HolderEventListener(DrawItemHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public void onEvent(Event event) {
        if (event instanceof UpdateEvent && holder.ad != null && !holder.released && !holder.hasStarted) {
            holder.updateOverLayout();
        }
    }
}
