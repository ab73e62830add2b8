// Stand-in for the content SDK's feed answer: its items, whether more follow, and the request id.
package com.bytedance.sdk.dp.core.response;

import com.bytedance.sdk.dp.internal.model.ContentItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class NewsResponse {
    private final List<ContentItem> items = new ArrayList<>();
    private boolean hasMore;
    private String reqId = "";

    public static NewsResponse fromJson(JSONObject json) {
        NewsResponse response = new NewsResponse();
        JSONArray data = json.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) response.items.add(ContentItem.fromJson(data.optJSONObject(i)));
        response.hasMore = json.optBoolean("has_more");
        response.reqId = json.optString("req_id");
        return response;
    }

    public List<ContentItem> getItems() { return items; }

    public boolean hasMore() { return hasMore; }

    public String getReqId() { return reqId; }

    public String getRequestId() { return reqId; }
}
