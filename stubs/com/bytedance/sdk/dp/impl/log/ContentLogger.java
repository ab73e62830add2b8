// Stand-in for the content SDK's content event log: a category click is logged as an event.
package com.bytedance.sdk.dp.impl.log;

import com.bytedance.sdk.dp.internal.log.EventBuilder;

public class ContentLogger {
    public static void logClickCategory(String category, String groupId, String scene, String event, String from, String position) {
        EventBuilder.create(category, event, scene).put("group_id", groupId).put("enter_from", from)
                .put("position", position).send();
    }
}
