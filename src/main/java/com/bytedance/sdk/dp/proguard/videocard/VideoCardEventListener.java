/*
 * Wakes the presenter early when an ad for its code id arrives. It cancels the delayed delivery
 * message, unregisters itself so later ads are ignored, and posts the delivery message at once so
 * a held response is handed out without waiting.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import com.bytedance.sdk.dp.core.event.AdEvent;
import com.bytedance.sdk.dp.internal.bus.EventBus;
import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.internal.bus.BusEvent;

class VideoCardEventListener implements EventListener {
    final VideoCardPresenter presenter;

    VideoCardEventListener(VideoCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(BusEvent event) {
        if (event instanceof AdEvent) {
            AdEvent ev = (AdEvent) event;
            if (this.presenter.adCodeId != null && this.presenter.adCodeId.equals(ev.getCodeId())) {
                this.presenter.handler.removeMessages(1);
                EventBus.getInstance().unregister(this);
                this.presenter.handler.sendEmptyMessage(1);
            }
        }
    }
}
