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
}
