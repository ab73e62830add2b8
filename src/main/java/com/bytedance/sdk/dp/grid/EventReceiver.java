package com.bytedance.sdk.dp.grid;

import com.bytedance.sdk.dp.core.event.AdEvent;
import com.bytedance.sdk.dp.internal.bus.BusEvent;
import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.internal.model.AdPlaceholderItem;

import java.util.List;

/**
 * When ads arrive after the list is shown, rebinds the ad slots that are still empty.
 */
class EventReceiver implements EventListener {

    final GridFragment fragment;

    EventReceiver(GridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(BusEvent event) {
        if (!(event instanceof AdEvent) || fragment.adapter == null) {
            return;
        }
        List<Object> data = fragment.adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof AdPlaceholderItem) {
                fragment.adapter.notifyItemChanged(i);
            }
        }
    }
}
