/*
 * Listens on the event bus and refreshes the owning draw fragment when a RefreshEvent arrives;
 * other events are ignored.
 */
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.internal.bus.Event;
import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.internal.events.RefreshEvent;

class CommentEventListener implements EventListener {
    final DPDrawFragment owner;

    CommentEventListener(DPDrawFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onEvent(Event event) {
        // instanceof is false for null, so a null event is ignored too.
        if (event instanceof RefreshEvent) {
            owner.refresh();
        }
    }
}
