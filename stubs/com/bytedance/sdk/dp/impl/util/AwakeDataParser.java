// Stand-in for the content SDK's awake-data parser: a JSON array of feed items handed in by the host app.
package com.bytedance.sdk.dp.impl.util;

import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.parser.FeedParser;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class AwakeDataParser {
    private static final AwakeDataParser INSTANCE = new AwakeDataParser();

    public static AwakeDataParser getInstance() {
        return INSTANCE;
    }

    /** Returns null when the data is no JSON array. */
    public List<ContentItem> parse(String data) {
        try {
            JSONArray array = new JSONArray(data);
            List<ContentItem> items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) items.add(FeedParser.parseItem(array.getJSONObject(i)));
            return items;
        } catch (Exception e) {
            return null;
        }
    }
}
