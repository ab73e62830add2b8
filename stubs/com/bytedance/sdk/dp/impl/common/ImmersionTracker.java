// Stand-in for the content SDK's immersion tracker: times how long the feed is watched and logs it on stop.
package com.bytedance.sdk.dp.impl.common;

import android.os.SystemClock;
import android.view.View;

import com.bytedance.sdk.dp.internal.log.LogEvent;

public class ImmersionTracker {
    private String blockName;
    private final String event;
    private String enterType = "click";
    private String scene;
    private long startTime = -1;
    private int pages;

    public ImmersionTracker(View root, String blockName, String event) {
        this.blockName = blockName;
        this.event = event;
    }

    public void setBlockName(String blockName) { this.blockName = blockName; }

    public void setEnterType(String enterType) { this.enterType = enterType; }

    public void start(String scene) {
        this.scene = scene;
        if (startTime < 0) startTime = SystemClock.elapsedRealtime();
    }

    /** Counts a page turned. */
    public void track(String scene) {
        this.scene = scene;
        pages++;
    }

    public void stop() {
        if (startTime < 0) return;
        LogEvent.create(blockName, event, scene).put("enter_type", enterType)
                .put("duration", String.valueOf(SystemClock.elapsedRealtime() - startTime))
                .put("pages", String.valueOf(pages)).send();
        startTime = -1;
        pages = 0;
    }
}
