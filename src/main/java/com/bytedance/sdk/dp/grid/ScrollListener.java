package com.bytedance.sdk.dp.grid;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * With gap handling off, the staggered cards re-balance their spans each time the list comes to rest.
 */
class ScrollListener extends RecyclerView.OnScrollListener {

    final GridFragment fragment;

    ScrollListener(GridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && fragment.layoutManager instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) fragment.layoutManager).invalidateSpanAssignments();
        }
    }
}
