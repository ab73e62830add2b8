/*
 * Handles taps on card cells: a content item opens the detail page with the items from it onward,
 * becomes currentIndex and has its group id reported to the card listener; a no-video placeholder
 * opens the detail page with no list. Other data and taps without a holder are ignored; long
 * clicks are not consumed.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import android.view.View;

import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.model.NoVideoItem;
import com.bytedance.sdk.dp.proguard.adapter.BaseListAdapter;
import com.bytedance.sdk.dp.proguard.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

class VideoCardItemClickListener implements BaseListAdapter.OnItemClickListener {

    final VideoCardView owner;

    VideoCardItemClickListener(VideoCardView view) {
        owner = view;
    }

    @Override
    public void onItemClick(View view, Object data, BaseViewHolder holder, int pos) {
        if (holder == null) {
            return;
        }
        if (data instanceof ContentItem) {
            // open detail page when clicked.
            ContentItem item = (ContentItem) data;
            // pos - 1 discounts the header at position 0 and is capped at 15, e.g. pos 4 gives 3
            // and pos 30 gives 15.
            owner.openDetail(owner.getItemsAfter(item), Math.min(pos - 1, 15));
            // currentIndex counts the header too, matching the positions the scroll code passes to
            // the layout manager.
            owner.currentIndex = owner.items.indexOf(item);

            if (owner.cardParams != null && owner.cardParams.mListener != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("group_id", item.getGroupId());
                owner.cardParams.mListener.onDPItemClick(map);
            }
        } else if (data instanceof NoVideoItem){
            owner.openDetail(null, Math.min(pos - 1, 15));
        }
    }

    @Override
    public boolean onItemLongClick(View view, Object item, BaseViewHolder holder, int pos) {
        return false;
    }

}
