// Stand-in for the content SDK's card scroll listener: when a drag comes to rest, tells the direction (left: the
// list moved back) and the first visible position; while the list is at its end, tells how far its last item is
// from the left edge (bPos: the drag was let go).
package com.bytedance.sdk.dp.core.view.rv;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CardScrollListener extends RecyclerView.OnScrollListener {
    private int dragDx;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) return;
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) dragDx = 0;
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            View last = manager.findViewByPosition(manager.getItemCount() - 1);
            if (last != null) onOverScroll(last.getLeft(), true);
            else onScrollEnd(dragDx < 0, manager.findFirstVisibleItemPosition());
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        dragDx += dx;
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) return;
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        View last = manager.findViewByPosition(manager.getItemCount() - 1);
        if (last != null && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) onOverScroll(last.getLeft(), false);
    }

    protected void onScrollEnd(boolean left, int position) {}

    protected void onOverScroll(int offset, boolean bPos) {}
}
