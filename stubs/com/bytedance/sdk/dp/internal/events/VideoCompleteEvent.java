// Stand-in for the content SDK's video-completed event, keyed by the video that finished.
package com.bytedance.sdk.dp.internal.events;

import com.bytedance.sdk.dp.internal.bus.Event;

public class VideoCompleteEvent extends Event {
    private final String key;

    public VideoCompleteEvent(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
