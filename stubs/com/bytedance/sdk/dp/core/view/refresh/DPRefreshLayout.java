// Stand-in for the content SDK's refresh layout: holds one scrolling list, asks for more when the list has
// scrolled to its end, and shows its refresh and load views while refreshing or loading.
package com.bytedance.sdk.dp.core.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class DPRefreshLayout extends FrameLayout {
    public interface OnLoadListener {
        void onLoadMore();
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnLoadListener loadListener;
    private OnRefreshListener refreshListener;
    private View refreshView;
    private View loadView;
    private boolean refreshEnable = true;
    private boolean refreshing;
    private boolean loading;

    public DPRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    if (dy > 0 && !view.canScrollVertically(1) && !loading && loadListener != null) {
                        setLoading(true);
                        loadListener.onLoadMore();
                    }
                }
            });
        }
    }

    /** Second-floor pull (a page above the list) is not offered by this stand-in. */
    public void setIsCanSecondFloor(boolean enable) {}

    public void setRefreshEnable(boolean enable) { refreshEnable = enable; }

    public void setOnLoadListener(OnLoadListener listener) { loadListener = listener; }

    public void setOnRefreshListener(OnRefreshListener listener) { refreshListener = listener; }

    public void setRefreshView(View view) {
        refreshView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP));
        view.setVisibility(GONE);
    }

    public void setLoadView(View view) {
        loadView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
        view.setVisibility(GONE);
    }

    /** Starts (and tells the listener) or ends a refresh. */
    public void setRefreshing(boolean refreshing) {
        boolean start = refreshing && !this.refreshing && refreshEnable;
        this.refreshing = refreshing && refreshEnable;
        if (refreshView != null) refreshView.setVisibility(this.refreshing ? VISIBLE : GONE);
        if (start && refreshListener != null) refreshListener.onRefresh();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        if (loadView != null) loadView.setVisibility(loading ? VISIBLE : GONE);
    }
}
