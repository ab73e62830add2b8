// Stand-in for the content SDK's list visibility helper: after each scroll and layout, tells its listener which
// positions came on screen and which left.
package com.bytedance.sdk.dp.core.view.rv;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ItemVisibilityHelper {
    private int first = -1;
    private int last = -2;

    public void attach(RecyclerView recyclerView, ScrollStateListener listener) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                update(view, listener);
            }
        });
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(() -> update(recyclerView, listener));
    }

    private void update(RecyclerView view, ScrollStateListener listener) {
        int[] range = findRange(view.getLayoutManager());
        for (int i = first; i <= last; i++) if (i < range[0] || i > range[1]) listener.onScrollStateChange(false, i);
        for (int i = range[0]; i <= range[1]; i++) if (i < first || i > last) listener.onScrollStateChange(true, i);
        first = range[0];
        last = range[1];
    }

    private static int[] findRange(RecyclerView.LayoutManager manager) {
        if (manager instanceof LinearLayoutManager) {
            return new int[] {((LinearLayoutManager) manager).findFirstVisibleItemPosition(),
                    ((LinearLayoutManager) manager).findLastVisibleItemPosition()};
        }
        if (manager instanceof StaggeredGridLayoutManager) return findVisibleRange((StaggeredGridLayoutManager) manager);
        return new int[] {-1, -2};
    }

    /** The first and last visible positions over all spans; -1, -2 when none shows. */
    public static int[] findVisibleRange(StaggeredGridLayoutManager manager) {
        int[] firsts = manager.findFirstVisibleItemPositions(null);
        int[] lasts = manager.findLastVisibleItemPositions(null);
        int min = Integer.MAX_VALUE;
        int max = -2;
        for (int p : firsts) if (p >= 0) min = Math.min(min, p);
        for (int p : lasts) max = Math.max(max, p);
        return min == Integer.MAX_VALUE ? new int[] {-1, -2} : new int[] {min, max};
    }
}
