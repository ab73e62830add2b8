// Stand-in for the content SDK's ad event reporting: logs each load result.
package com.bytedance.sdk.dp.internal.ad;

import com.bytedance.sdk.dp.internal.utils.LogUtils;

public class AdEventReporter {
    private static final AdEventReporter INSTANCE = new AdEventReporter();

    public static AdEventReporter getInstance() {
        return INSTANCE;
    }

    public void reportLoadResult(AdRequest2 request, int count) {
        LogUtils.log("AdLog", "ad load result " + request.getCodeId() + ": " + count);
    }

    public void reportFillFail(AdRequest request, int firstPos, int followSep, int followPos, int position) {
        LogUtils.log("AdLog", "ad fill fail " + (request == null ? "" : request.getAdId()) + " first " + firstPos
                + " sep " + followSep + " follow " + followPos + " at " + position);
    }

    private void report(String event, AdRequest request) {
        LogUtils.log("AdLog", event + " " + (request == null ? "" : request.getAdId()));
    }

    public void reportPlayStart(AdRequest request) { report("ad play start", request); }

    public void reportPlayPause(AdRequest request) { report("ad play pause", request); }

    public void reportPlayContinue(AdRequest request) { report("ad play continue", request); }

    public void reportPlayComplete(AdRequest request) { report("ad play complete", request); }

    public void reportOverlayShow(AdRequest request, com.bytedance.sdk.dp.internal.model.ContentItem item) {
        report("ad overlay show", request);
    }

    public void reportOverlayVisible(AdRequest request, com.bytedance.sdk.dp.internal.model.ContentItem item) {
        report("ad overlay visible", request);
    }

    public void reportOverlayHidden(AdRequest request, com.bytedance.sdk.dp.internal.model.ContentItem item, boolean paused) {
        report("ad overlay hidden" + (paused ? " (paused)" : ""), request);
    }

    public void reportShow(AdRequest request) { report("ad show", request); }

    public void reportClick(AdRequest request) { report("ad click", request); }

    public void reportOverlayClick(AdRequest request, com.bytedance.sdk.dp.internal.model.ContentItem item) {
        report("ad overlay click", request);
    }
}
