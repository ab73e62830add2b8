/*
 * Waits on the event bus for a video-complete event whose key equals the presenter's current key.
 * It then drops any queued message 1 on the presenter's handler, unregisters itself so it acts at
 * most once, and sends message 1 afresh.
 */
package com.bytedance.sdk.dp.proguard.draw;

class DrawAdEventHandler implements com.bytedance.sdk.dp.internal.bus.EventListener {

    final DrawPresenter presenter;

    DrawAdEventHandler(DrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(com.bytedance.sdk.dp.internal.bus.Event event) {
        if (event instanceof com.bytedance.sdk.dp.internal.events.VideoCompleteEvent) {
            com.bytedance.sdk.dp.internal.events.VideoCompleteEvent videoCompleteEvent =
                    (com.bytedance.sdk.dp.internal.events.VideoCompleteEvent) event;
            if (presenter.currentKey != null && presenter.currentKey.equals(videoCompleteEvent.getKey())) {
                presenter.handler.removeMessages(1);
                com.bytedance.sdk.dp.internal.bus.EventBus.getInstance().unregister(this);
                presenter.handler.sendEmptyMessage(1);
            }
        }
    }
}
