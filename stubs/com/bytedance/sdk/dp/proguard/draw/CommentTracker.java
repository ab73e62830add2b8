// Stand-in for the content SDK's comment tracking: logs the comment page events, and the draw page's own (a disliked
// video, local cells replaced by the network's).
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

    void reset() {
        this.groupId = null;
        this.category = null;
    }

    void trackLocalReplace(int loadedCount, int localCount, int remaining) {
        EventBuilder.create(category, "local_cache_replace", groupId).put("loaded_count", loadedCount)
                .put("local_count", localCount).put("remaining", remaining).send();
    }

    void onItemDisliked(ContentItem item, int feedType, int sourceType) {
        EventBuilder.create(category, "dislike", groupId).put("group_id", item.getGroupId()).put("feed_type", feedType)
                .put("source_type", sourceType).send();
    }
}
