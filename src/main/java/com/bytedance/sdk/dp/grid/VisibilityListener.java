package com.bytedance.sdk.dp.grid;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.internal.bus.BusEvent;
import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.internal.events.LikeEvent;
import com.bytedance.sdk.dp.internal.utils.TextFormatUtils;

/**
 * Follows the like state of the item last opened and shows its new like count on its card.
 */
class VisibilityListener implements EventListener {

    final GridFragment fragment;

    VisibilityListener(GridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(BusEvent event) {
        if (!(event instanceof LikeEvent) || fragment.detailData == null || fragment.detailHolder == null) {
            return;
        }
        LikeEvent likeEvent = (LikeEvent) event;
        if (likeEvent.getGroupId() != fragment.detailData.getGroupId()) {
            return;
        }
        fragment.detailData.setLiked(likeEvent.isLiked());
        fragment.detailData.setLikeCount(likeEvent.getLikeCount());
        fragment.detailHolder.setText(R.id.ttdp_grid_item_like, TextFormatUtils.formatCount(likeEvent.getLikeCount(), 2));
    }
}
