// Stand-in for the content SDK's swipe progress event: how far the card list was pulled past its end (0..1).
package com.bytedance.sdk.dp.internal.event;

import com.bytedance.sdk.dp.internal.bus.BusEvent;

public class SwipeProgressEvent extends BusEvent {
    private float progress;

    public static SwipeProgressEvent obtain() {
        return new SwipeProgressEvent();
    }

    public SwipeProgressEvent setProgress(float progress) {
        this.progress = progress;
        return this;
    }

    public float getProgress() { return progress; }
}
