// Stand-in for the content SDK's dislike call: posts the dislike to the content server.
package com.bytedance.sdk.dp.internal.api;

import com.bytedance.sdk.dp.core.net.ReportCallback;
import com.bytedance.sdk.dp.internal.model.ReportResponse;

import org.json.JSONObject;

public class DislikeRequest {
    public static void send(String category, long groupId, String groupSource, ReportCallback<ReportResponse> callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("category", category).put("group_id", groupId).put("group_source", groupSource);
        } catch (Exception ignored) {
        }
        DPApi.post("dislike", body, json -> {
            if (callback == null) return;
            ReportResponse response = json == null ? null : new ReportResponse(json.optInt("code", -1), json.optString("msg"));
            if (response != null && response.code == 0) callback.onReportSuccess(response);
            else callback.onReportFailed(response == null ? -1 : response.code, response == null ? "network error" : response.message, response);
        });
    }
}
