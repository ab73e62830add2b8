// Stand-in for the content SDK's feed answer: the items, the server's extra and the id for the next page.
package com.bytedance.sdk.dp.internal.response;

import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.parser.FeedParser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class FeedResponse {
    private final List<ContentItem> items = new ArrayList<>();
    private final String extra;
    private final String lastId;
    private final boolean hasMore;

    public FeedResponse(JSONObject json) {
        JSONArray data = json.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject item = data.optJSONObject(i);
            if (item != null) items.add(FeedParser.parseItem(item));
        }
        extra = json.optString("req_id", "");
        lastId = json.optString("last_id", "");
        hasMore = json.optBoolean("has_more", false);
    }

    public List<ContentItem> getItems() { return items; }

    public String getExtra() { return extra; }

    public String getLastId() { return lastId; }

    public boolean hasMore() { return hasMore; }
}
