package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.internal.category.CategoryUtils;
import com.bytedance.sdk.dp.internal.log.LogEvent;
import com.bytedance.sdk.dp.internal.model.ContentItem;

/**
 * The draw holder's stats: one play and one over report per play session (reset starts a new
 * one), and the pause, continue, like and click events of the item.
 */
class Preloader2 {
    private String scene;
    private String category;
    private boolean played;

    void setup(String scene, String category) {
        this.scene = scene;
        this.category = category;
    }

    void reset() {
        played = false;
    }

    /** Reports the play once per session; false when it was already reported. */
    boolean reportPlay(ContentItem item, int type, int position, int categoryId, String videoType, String cacheHit) {
        if (played || item == null) {
            return false;
        }
        played = true;
        event(item, "video_play", type, categoryId)
                .put("position", String.valueOf(position))
                .put("video_type", videoType)
                .put("cache_hit", cacheHit)
                .send();
        return true;
    }

    /** Reports the watched part of a played session; false when nothing was played. */
    boolean reportOver(ContentItem item, int type, int position, long duration, int percent, int categoryId,
            String videoType, String cacheHit) {
        if (!played || item == null) {
            return false;
        }
        event(item, "video_over", type, categoryId)
                .put("position", String.valueOf(position))
                .put("duration", String.valueOf(duration))
                .put("percent", String.valueOf(percent))
                .put("video_type", videoType)
                .put("cache_hit", cacheHit)
                .send();
        return true;
    }

    void reportPause(ContentItem item, int type, int categoryId) {
        if (item != null) {
            event(item, "video_pause", type, categoryId).send();
        }
    }

    void reportContinue(ContentItem item, int type, int categoryId) {
        if (item != null) {
            event(item, "video_continue", type, categoryId).send();
        }
    }

    void reportLike(boolean liked, ContentItem item, int type, int position, int categoryId) {
        event(item, liked ? "rt_like" : "rt_unlike", type, categoryId)
                .put("position", String.valueOf(position))
                .send();
    }

    void reportClick(ContentItem item) {
        event(item, "click_item", -1, -1).send();
    }

    void reportRingtoneClick(ContentItem item) {
        event(item, "ringtone_click", -1, -1).send();
    }

    void reportRingtoneShown(ContentItem item) {
        event(item, "ringtone_show", -1, -1).send();
    }

    void reportAuthorClick(ContentItem item, int type, int categoryId) {
        event(item, "click_author", type, categoryId).send();
    }

    private LogEvent event(ContentItem item, String name, int type, int categoryId) {
        LogEvent event = LogEvent.create(category, name, scene)
                .put("group_id", String.valueOf(item.getGroupId()));
        if (type >= 0) {
            event.put("category_name", CategoryUtils.getCategoryName(type, categoryId));
        }
        return event;
    }
}
