package com.bytedance.sdk.dp.grid;

import android.view.View;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.dislike.DislikeManager;
import com.bytedance.sdk.dp.internal.api.DislikeRequest;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.utils.ToastUtils;

/**
 * Offers the dislike choice at a long-pressed item, drops the row once it is chosen and tells the server; a disliked
 * ad (no anchor) is dropped at once.
 */
class GridItemClickHandler implements GridItemClickListener {

    final GridFragment fragment;

    GridItemClickHandler(GridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View anchor, final int position) {
        if (anchor == null) {
            remove(position);
            return;
        }
        DislikeManager.getInstance().show(fragment.getHostActivity(), anchor, () -> {
            ContentItem item = (ContentItem) fragment.adapter.getData().get(position);
            remove(position);
            DislikeRequest.send(fragment.scene, item.getGroupId(), item.getGroupSource(), null);
            ToastUtils.show(fragment.getHostActivity(), fragment.getHostResources().getString(R.string.ttdp_dislike_toast));
        });
    }

    private void remove(int position) {
        if (fragment.adapter != null) {
            fragment.adapter.removeItem(position);
        }
    }
}
