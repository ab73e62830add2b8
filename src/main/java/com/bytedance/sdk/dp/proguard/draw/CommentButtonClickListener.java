/*
 * Handles a tap on a draw item's comment button. It forwards the tap to the holder's feed provider
 * when one is set, and records the click with the stats reporter even without one. When draw
 * params, their listener and the item all exist, it also hands the host app a map with the group
 * id and category name.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import com.bytedance.sdk.dp.internal.category.CategoryUtils;
import com.bytedance.sdk.dp.internal.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

class CommentButtonClickListener implements View.OnClickListener {
    final DrawViewHolder holder;

    CommentButtonClickListener(DrawViewHolder controller) {
        holder = controller;
    }

    @Override
    public void onClick(View v) {
        if (holder.feedProvider != null) {
            holder.feedProvider.onCommentClick(v, holder.item);
        }
        holder.statsReporter.reportClick(holder.item);

        // All three checks are needed because the map reads the item and the callback is reached
        // through drawParams.mListener.
        if (holder.drawParams != null && holder.drawParams.mListener != null && holder.item != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("group_id", holder.item.getGroupId());
            map.put("category_name",
                    CategoryUtils.getCategoryName(holder.type, holder.categoryId));
            holder.drawParams.mListener.onDPClickComment(map);
            LogUtils.debug("DrawHolder", "onDPClickComment map = " + map.toString());
        }
    }
}
