// Stand-in for the content SDK's comment tracking: logs the comment page events.
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.internal.log.EventBuilder;
import com.bytedance.sdk.dp.internal.model.ContentItem;

class CommentTracker {
    private String groupId;
    private String category;

    void setup(String groupId, String category) {
        this.groupId = groupId;
        this.category = category;
    }

    void reportScroll(ContentItem item, int sourceType, int commentMode) {
        EventBuilder.create(category, "comment_list_scroll", groupId).put("source_type", sourceType)
                .put("comment_mode", commentMode).send();
    }
}
