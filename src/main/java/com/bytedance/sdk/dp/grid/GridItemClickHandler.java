package com.bytedance.sdk.dp.grid;

import android.view.View;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.dislike.DislikeManager;
import com.bytedance.sdk.dp.internal.utils.ToastUtils;

/**
 * Offers the dislike choice at a long-pressed item and drops the row once it is chosen; a disliked ad (no anchor)
 * is dropped at once.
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
            remove(position);
            ToastUtils.show(fragment.getHostActivity(), fragment.getHostResources().getString(R.string.ttdp_dislike_toast));
        });
    }

    private void remove(int position) {
        if (fragment.adapter != null) {
            fragment.adapter.removeItem(position);
        }
    }
}
