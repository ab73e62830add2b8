package com.bytedance.sdk.dp.grid;

import com.bytedance.sdk.dp.core.bus.BaseEvent;
import com.bytedance.sdk.dp.core.bus.EventCenter;
import com.bytedance.sdk.dp.core.bus.EventListener;
import com.bytedance.sdk.dp.core.event.AdEvent;

class AdReadyListener implements EventListener {

    final GridPresenter presenter;

    AdReadyListener(GridPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(BaseEvent event) {
        if (event instanceof AdEvent) {
            AdEvent readyEvent = (AdEvent) event;
            // Only this presenter's ad ends the wait; the timeout is cancelled and the listener
            // unregistered so the result is released once.
            if (presenter.adId != null && presenter.adId.equals(readyEvent.getAdId())) {
                presenter.handler.removeMessages(1);
                EventCenter.getInstance().unregister(this);
                presenter.handler.sendEmptyMessage(1);
            }
        }
    }
}
