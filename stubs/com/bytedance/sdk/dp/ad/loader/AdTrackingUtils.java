// Stand-in for the content SDK's ad tracking helper: values from the ad's media extra info.
package com.bytedance.sdk.dp.ad.loader;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.HashMap;
import java.util.Map;

class AdTrackingUtils {
    static String getRequestId(TTNativeExpressAd ad) {
        Map<String, Object> info = ad.getMediaExtraInfo();
        Object id = info == null ? null : info.get("request_id");
        return id == null ? "" : String.valueOf(id);
    }

    static Map<String, Object> getEventParams(TTNativeExpressAd ad) {
        Map<String, Object> params = new HashMap<>();
        params.put("request_id", getRequestId(ad));
        return params;
    }
}
