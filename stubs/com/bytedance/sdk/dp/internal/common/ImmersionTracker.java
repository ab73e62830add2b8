// Stand-in for the content SDK's stay-time tracker: measures how long the page's view stays shown and logs it as a
// stay event of its category and kind.
package com.bytedance.sdk.dp.internal.common;

import android.os.SystemClock;
import android.view.View;

import com.bytedance.sdk.dp.internal.log.EventBuilder;

public class ImmersionTracker {
    private final View view;
    private final String category;
    private final String type;
    private String scene = "";
    private long start;

    public ImmersionTracker(View view, String category, String type) {
        this.view = view;
        this.category = category;
        this.type = type;
    }

    public void startTracking(String scene) {
        this.scene = scene == null ? "" : scene;
        if (start == 0) start = SystemClock.elapsedRealtime();
    }

    public void start(String scene) {
        startTracking(scene);
    }

    /** Logs the time since startTracking, once. */
    public void stopTracking() {
        if (start == 0) return;
        long duration = SystemClock.elapsedRealtime() - start;
        start = 0;
        EventBuilder.create(category, "stay_category", scene).put("type", type).put("duration", duration)
                .put("shown", view != null && view.isShown()).send();
    }

    public void stop() {
        stopTracking();
    }

    /** A scroll of the page: logged as a scroll event of its category. */
    public void trackScroll(String scene) {
        EventBuilder.create(category, "scroll_category", scene == null ? "" : scene).put("type", type).send();
    }

    /** An item of the page was opened: logged as a click event of its category. */
    public void track(String scene) {
        EventBuilder.create(category, "click_category", scene == null ? "" : scene).put("type", type).send();
    }
}
