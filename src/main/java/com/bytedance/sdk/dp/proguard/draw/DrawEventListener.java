/*
 * Listens on the event bus and asks the fragment's presenter to handle an update whenever an
 * UpdateEvent arrives; all other events are ignored.
 */
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.internal.bus.Event;
import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.internal.event.UpdateEvent;

class DrawEventListener implements EventListener {

    final DPDrawFragment fragment;

    DrawEventListener(DPDrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(Event event) {
        if (event instanceof UpdateEvent) {
            // When the presenter field is null the event is dropped, and the cast requires the
            // presenter to be a DrawPresenter.
            if (fragment.presenter != null) {
                ((DrawPresenter) fragment.presenter).handleUpdate();
            }
        }
    }
    
}
