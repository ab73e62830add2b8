package com.bytedance.sdk.dp.proguard.news;

import com.bytedance.sdk.dp.base.bus.BaseEvent;
import com.bytedance.sdk.dp.base.bus.EventBus;
import com.bytedance.sdk.dp.base.bus.EventListener;
import com.bytedance.sdk.dp.base.event.AdLoadedEvent;

/**
 * Releases a held feed result as soon as the matching ad has loaded.
 */
class NewsDataEventListener implements EventListener {

    final NewsPresenter presenter;

    NewsDataEventListener(NewsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(BaseEvent event) {
        if (event instanceof AdLoadedEvent) {
            AdLoadedEvent loadDataEvent = (AdLoadedEvent) event;
            String loadCodeId = loadDataEvent.getCodeId();
            // Events for any other ad code id are ignored, and so is every event when adCodeId is
            // null.
            if (presenter.adCodeId == null || !presenter.adCodeId.equals(loadCodeId)) {
                return;
            }
            // Drops the delayed timeout message and sends message 1 at once, so the result goes
            // out once, not twice.
            presenter.handler.removeMessages(1);
            EventBus.getInstance().unregister(this);
            presenter.handler.sendEmptyMessage(1);
        }
    }

}
