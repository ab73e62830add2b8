// Stand-in for the content SDK's load-more scroll listener: tells when a scroll starts, when the list is back at
// its top, and when fewer than getSpanCount rows are left below.
package com.bytedance.sdk.dp.core.view.rv;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) onStartScroll();
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1)) onScrollTop();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) return;
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (manager.getItemCount() - 1 - manager.findLastVisibleItemPosition() < getSpanCount()) onLoadMore();
    }

    protected void onLoadMore() {}

    protected void onStartScroll() {}

    protected void onScrollTop() {}

    /** How many rows may be left below before more are asked for. */
    protected int getSpanCount() { return 1; }
}
