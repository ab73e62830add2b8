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

    private final java.util.Map<String, Integer> offsets = new java.util.concurrent.ConcurrentHashMap<>();

    /** Asks the content server for a page of the grid feed: open and refresh start over, loadmore goes on. */
    public void requestGrid(ReportCallback<com.bytedance.sdk.dp.core.response.NewsResponse> callback,
                            com.bytedance.sdk.dp.core.request.RequestParams params) {
        requestFeed("grid", params.scene + "/" + params.source, params.refreshType, null, callback);
    }

    void requestFeed(String path, String key, String refreshType, JSONObject extra,
                     ReportCallback<com.bytedance.sdk.dp.core.response.NewsResponse> callback) {
        int offset = "loadmore".equals(refreshType) && offsets.containsKey(key) ? offsets.get(key) : 0;
        JSONObject body = new JSONObject();
        try {
            body.put("offset", offset).put("count", 10).put("refresh_type", refreshType);
            if (extra != null) for (java.util.Iterator<String> it = extra.keys(); it.hasNext(); ) {
                String name = it.next();
                body.put(name, extra.get(name));
            }
        } catch (Exception ignored) {
        }
        DPApi.post(path, body, json -> {
            if (json == null) {
                callback.onReportFailed(-1, ErrorCodes.getMessage(-1), null);
                return;
            }
            if (json.optInt("code", -1) != 0) {
                callback.onReportFailed(-2, json.optString("msg", ErrorCodes.getMessage(-2)), null);
                return;
            }
            com.bytedance.sdk.dp.core.response.NewsResponse response = com.bytedance.sdk.dp.core.response.NewsResponse.fromJson(json);
            offsets.put(key, offset + response.getItems().size());
            callback.onReportSuccess(response);
        });
    }

    /** Asks the content server for a page of a news channel: open and refresh start over, loadmore goes on. */
    public void request(ReportCallback<com.bytedance.sdk.dp.core.response.NewsResponse> callback,
                        com.bytedance.sdk.dp.core.request.RequestParams params) {
        JSONObject extra = new JSONObject();
        try {
            extra.put("category", params.category).put("source", params.source);
        } catch (Exception ignored) {
        }
        requestFeed("news", "news/" + params.category + "/" + params.scene, params.refreshType, extra, callback);
    }

    /** Asks the content server for a page of the video card feed. */
    public void requestVideoCard(ReportCallback<com.bytedance.sdk.dp.core.response.NewsResponse> callback,
                                 com.bytedance.sdk.dp.core.request.RequestParams params) {
        requestFeed("video_card", "card/" + params.scene + "/" + params.source, params.refreshType, null, callback);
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

    /** Asks the content server for the play address of a video; the answer is a video model. */
    public void requestVideoUrl(String category, String videoId,
                                ReportCallback<com.bytedance.sdk.dp.internal.response.VideoModelResponse> callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("category", category).put("video_id", videoId);
        } catch (Exception ignored) {
        }
        DPApi.post("video_url", body, json -> {
            if (json == null || json.optInt("code", -1) != 0) {
                callback.onReportFailed(json == null ? -1 : json.optInt("code"), json == null ? "network error" : json.optString("msg"), null);
                return;
            }
            callback.onReportSuccess(new com.bytedance.sdk.dp.internal.response.VideoModelResponse(
                    new com.ss.ttvideoengine.model.VideoModel(json.optString("video_url"), videoId,
                            new com.bytedance.sdk.dp.internal.model.VideoInfo(json.optInt("width"), json.optInt("height")))));
        });
    }
}
