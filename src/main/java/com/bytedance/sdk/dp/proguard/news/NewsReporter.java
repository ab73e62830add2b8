/*
 * Sends news feed log events for one category: the time and status of each page load, and how long
 * a listed item was shown. Both events carry the category and an enter-from value derived from it.
 */
package com.bytedance.sdk.dp.proguard.news;

import android.text.TextUtils;

import com.bytedance.sdk.dp.internal.log.EventBuilder;
import com.bytedance.sdk.dp.internal.utils.LogUtils;

class NewsReporter {

    private String category;

    public NewsReporter(String category) {
        this.category = category;
    }

    /**
     * Example: "__all__" gives "click_headline", while any other category, null included, gives
     * "click_category".
     */
    public static String getEnterFrom(String category) {
        return "__all__".equals(category) ? "click_headline" : "click_category";
    }

    /**
     * The status field takes whatever the caller passes, which is zero on success or the error
     * code on failure when called from NewsRequestCallback.
     */
    public void reportLoadFeed(long costTime, int actionType, int contentType, int isError, String subTab) {
        EventBuilder event = EventBuilder.create(category, "feed_load", subTab);
        event.putString("category_name", category);
        event.putString("enter_from", getEnterFrom(category));
        event.putLong("cost_time", costTime);
        event.putLong("action_type", actionType);
        event.putInt("page_type", contentType);
        event.putInt("status", isError);
        event.send();
    }

    /**
     * Returns false without sending anything when the category is empty or the group id is -1;
     * from_gid is always sent as zero.
     */
    public boolean reportClientShow(long groupId, long duration, long maxDuration, String subTab) {
        if (TextUtils.isEmpty(category) || groupId == -1) {
            LogUtils.debug("NewsLog", "news list show category or groupId exception");
            return false;
        }
        String enterFrom = getEnterFrom(category);
        EventBuilder event = EventBuilder.create(category, "client_show", subTab);
        event.putString("category_name", category);
        event.putLong("group_id", groupId);
        event.putLong("duration", duration);
        event.putLong("max_duration", maxDuration);
        event.putLong("from_gid", 0L);
        event.putString("enter_from", enterFrom);
        event.send();
        return true;
    }

}
