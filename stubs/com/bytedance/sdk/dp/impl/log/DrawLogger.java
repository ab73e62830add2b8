// Stand-in for the content SDK's draw page log: the page-enter event.
package com.bytedance.sdk.dp.impl.log;

import com.bytedance.sdk.dp.internal.log.LogEvent;
import com.bytedance.sdk.dp.internal.model.ContentItem;

public class DrawLogger {
    public static void onEnter(String category, ContentItem first, int feedType, String scene, int sourceType) {
        LogEvent.create(category, "enter_category", scene)
                .put("first_group_id", first == null ? "" : String.valueOf(first.getGroupId()))
                .put("feed_type", String.valueOf(feedType))
                .put("source_type", String.valueOf(sourceType))
                .send();
    }
}
