package com.bytedance.sdk.dp.grid;

import android.view.View;

import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.proguard.adapter.BaseListAdapter;
import com.bytedance.sdk.dp.proguard.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * A click on a video: remembers it as the item opened (to follow its like state), opens its play page and tells the
 * host's listener.
 */
class AdapterListener implements BaseListAdapter.OnItemClickListener {

    final GridFragment fragment;

    AdapterListener(GridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, Object item, BaseViewHolder holder, int position) {
        if (!(item instanceof ContentItem)) {
            return;
        }
        ContentItem contentItem = (ContentItem) item;
        fragment.recordItemStart(contentItem, holder);
        // The grid's parameters name no draw ad ids: the play page starts with none.
        DPDrawPlayActivity.start(contentItem, "", "", fragment.gridParams.mScene, fragment.gridParams.mListener,
                fragment.gridParams.mAdListener, 64);
        if (fragment.gridParams != null && fragment.gridParams.mListener != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("group_id", contentItem.getGroupId());
            map.put("title", contentItem.getTitle());
            map.put("category", contentItem.getCategory());
            map.put("position", position);
            fragment.gridParams.mListener.onDPGridItemClick(map);
        }
    }
}
