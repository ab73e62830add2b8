// Stand-in for the content SDK's report API: posts a report to the content server.
package com.bytedance.sdk.dp.core.net;

import com.bytedance.sdk.dp.core.response.ReportTarget;
import com.bytedance.sdk.dp.internal.api.DPApi;

import org.json.JSONObject;

public class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void report(String requestId, int reason, long groupId, String complain, String originalLink,
                       ReportCallback<ReportTarget> callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("req_id", requestId).put("reason", reason).put("group_id", groupId)
                    .put("complain", complain).put("original_link", originalLink);
        } catch (Exception ignored) {
        }
        DPApi.post("report", body, json -> {
            if (callback == null) return;
            if (json == null) {
                callback.onReportFailed(-1, "network error", null);
                return;
            }
            ReportTarget target = new ReportTarget(json.optInt("code", -1), json.optString("msg", ""));
            if (target.code == 0) callback.onReportSuccess(target);
            else callback.onReportFailed(target.code, target.message, target);
        });
    }
}
