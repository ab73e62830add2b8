// Stand-in for the content SDK's feed parser: one feed item from its JSON.
package com.bytedance.sdk.dp.internal.parser;

import com.bytedance.sdk.dp.internal.model.ContentItem;

import org.json.JSONObject;

public class FeedParser {
    public static ContentItem parseItem(JSONObject json) {
        if (json == null) throw new IllegalArgumentException("no item");
        return ContentItem.fromJson(json);
    }
}
