/*
 * Lets an ad-ready bus event end the grid presenter's wait for its first ad early. On a matching
 * ad id it cancels the delayed timeout message and posts message 1 at once, so the held result is
 * delivered now.
 */
package com.bytedance.sdk.dp.grid;

import com.bytedance.sdk.dp.internal.bus.BusEvent;
import com.bytedance.sdk.dp.internal.bus.EventBus;
import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.core.event.AdEvent;

class AdReadyListener implements EventListener {

    final GridPresenter presenter;

    AdReadyListener(GridPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(BusEvent event) {
        if (event instanceof AdEvent) {
            AdEvent readyEvent = (AdEvent) event;
            if (presenter.adId != null && presenter.adId.equals(readyEvent.getAdId())) {
                presenter.handler.removeMessages(1);
                EventBus.getInstance().unregister(this);
                presenter.handler.sendEmptyMessage(1);
            }
        }
    }
}
