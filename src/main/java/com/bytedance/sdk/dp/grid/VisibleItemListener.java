package com.bytedance.sdk.dp.grid;

import com.bytedance.sdk.dp.core.view.rv.ScrollStateListener;

/**
 * Opens a position's visibility window when it comes on screen and closes it (reporting the show) when it leaves.
 */
class VisibleItemListener implements ScrollStateListener {

    final GridFragment fragment;

    VisibleItemListener(GridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChange(boolean visible, int position) {
        if (visible) {
            fragment.recordItemStart(position);
        } else {
            fragment.reportItemShow(position);
        }
    }
}
