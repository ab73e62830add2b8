/*
 * Handles a tap on a draw feed item's author name. If the holder's item is a ringtone, it first
 * reports a ringtone click. It then opens the author page for the item captured at construction
 * and passes the group id and category name to the host's author-name callback when one is set. It
 * ends by reporting an author click through the holder's stats reporter.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.category.CategoryUtils;
import com.bytedance.sdk.dp.internal.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

class AuthorNameClickListener implements View.OnClickListener {
    final DrawViewHolder drawHolder;
    final ContentItem item;

    AuthorNameClickListener(DrawViewHolder drawHolder, ContentItem item) {
        this.drawHolder = drawHolder;
        this.item = item;
    }


    @Override
    public void onClick(View view) {
        if (drawHolder.isRingtoneItem()) {
            drawHolder.statsReporter.reportRingtoneClick(drawHolder.item);
        }
        drawHolder.openAuthorPage(view, item);
        // The host callback runs only when draw params, their listener and the holder's current
        // item are all present; the page opening and the stats calls run either way.
        if (drawHolder.drawParams != null && drawHolder.drawParams.mListener != null
                && drawHolder.item != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("group_id", drawHolder.item.getGroupId());
            map.put("category_name", CategoryUtils.getCategoryName(drawHolder.type, drawHolder.categoryId));
            drawHolder.drawParams.mListener.onDPClickAuthorName(map);
            LogUtils.debug("DrawHolder", "onDPClickAuthorName map = " + map.toString());
        }
        drawHolder.statsReporter.reportAuthorClick(drawHolder.item, drawHolder.type, drawHolder.categoryId);
    }
}
