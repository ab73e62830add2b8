// Stand-in for the content SDK's event log: logs each event with its parameters.
package com.bytedance.sdk.dp.internal.log;

import com.bytedance.sdk.dp.internal.utils.LogUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class EventBuilder {
    private final String category;
    private final String event;
    private final String groupId;
    private final Map<String, Object> params = new LinkedHashMap<>();

    private EventBuilder(String category, String event, String groupId) {
        this.category = category;
        this.event = event;
        this.groupId = groupId;
    }

    public static EventBuilder create(String category, String event, String groupId) {
        return new EventBuilder(category, event, groupId);
    }

    public EventBuilder put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public void send() {
        LogUtils.log("DPEvent", event + " category=" + category + " group=" + groupId + " " + params);
    }

    public EventBuilder() {
        this("", "like_state", "");
    }

    public EventBuilder putString(String key, String value) { return put(key, value); }

    public EventBuilder putLong(String key, long value) { return put(key, value); }

    public EventBuilder putInt(String key, int value) { return put(key, value); }

    public EventBuilder setItemId(long itemId) { return put("item_id", itemId); }

    public EventBuilder setLiked(boolean liked) { return put("liked", liked); }

    public EventBuilder setLikeCount(int likeCount) { return put("like_count", likeCount); }
}
