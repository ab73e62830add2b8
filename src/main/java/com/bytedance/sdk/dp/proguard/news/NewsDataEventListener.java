/*
 * Watches the event bus for the ad load event whose code id matches the presenter's ad id, then
 * releases a news response the presenter is holding back.
 */
package com.bytedance.sdk.dp.proguard.news;

import com.bytedance.sdk.dp.internal.bus.BusEvent;
import com.bytedance.sdk.dp.internal.bus.EventBus;
import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.core.event.AdEvent;

class NewsDataEventListener implements EventListener {

    final NewsPresenter presenter;

    NewsDataEventListener(NewsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(BusEvent event) {
        if (event instanceof AdEvent) {
            AdEvent loadDataEvent = (AdEvent) event;
            String loadCodeId = loadDataEvent.getCodeId();
            if (presenter.adId == null || !presenter.adId.equals(loadCodeId)) {
                return;
            }
            // Message 1 is the one NewsRequestCallback posts with a delay after caching a
            // response; removing it before sending it again makes the release run once, now
            // instead of after the wait, and unregistering stops repeats.
            presenter.mainHandler.removeMessages(1);
            EventBus.getInstance().unregister(this);
            presenter.mainHandler.sendEmptyMessage(1);
        }
    }

}
