package com.bytedance.sdk.dp.proguard.videocard;

import com.bytedance.sdk.dp.internal.adevent.AdLoadEvent;
import com.bytedance.sdk.dp.internal.event.EventBus;
import com.bytedance.sdk.dp.internal.event.EventListener;
import com.bytedance.sdk.dp.internal.event.SdkEvent;

/**
 * Ends the wait for the first ad as soon as an ad loads for this card's ad code id.
 */
class VideoCardEventListener implements EventListener {
    final VideoCardPresenter presenter;

    VideoCardEventListener(VideoCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(SdkEvent event) {
        if (event instanceof AdLoadEvent) {
            AdLoadEvent ev = (AdLoadEvent) event;
            if (this.presenter.adCodeId != null && this.presenter.adCodeId.equals(ev.getAdCodeId())) {
                // The delayed timeout is removed so the held response is delivered once.
                this.presenter.handler.removeMessages(1);
                EventBus.getInstance().unregister(this);
                this.presenter.handler.sendEmptyMessage(1);
            }
        }
    }
}
