// Stand-in for the content SDK's report API: posts a report to the content server.
package com.bytedance.sdk.dp.core.net;

import com.bytedance.sdk.dp.core.response.ReportTarget;
import com.bytedance.sdk.dp.internal.api.DPApi;
import com.bytedance.sdk.dp.internal.bus.EventBus;
import com.bytedance.sdk.dp.internal.events.LikeEvent;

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

    /** Likes a video on the content server; its answer is posted as a LikeEvent. */
    public void likeItem(String category, long groupId, ReportCallback<LikeEvent> callback) {
        like(groupId, true, callback);
    }

    public void unlikeItem(String category, long groupId, ReportCallback<LikeEvent> callback) {
        like(groupId, false, callback);
    }

    private void like(long groupId, boolean like, ReportCallback<LikeEvent> callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("group_id", groupId).put("like", like);
        } catch (Exception ignored) {
        }
        DPApi.post("like", body, json -> {
            if (json == null || json.optInt("code", -1) != 0) {
                if (callback != null) callback.onReportFailed(json == null ? -1 : json.optInt("code"), json == null ? "network error" : json.optString("msg"), null);
                return;
            }
            LikeEvent event = new LikeEvent(groupId, json.optBoolean("user_digg"), json.optInt("like_count"));
            EventBus.getInstance().post(event);
            if (callback != null) callback.onReportSuccess(event);
        });
    }
}
