/*
 * Adapts the list's scroll listener for the one-tab news fragment: reaching the end loads the next
 * page through the presenter, starting a scroll is tracked by scene, and reaching the top is
 * reported to the widget listener with a null map.
 */
package com.bytedance.sdk.dp.proguard.news;

import com.bytedance.sdk.dp.core.view.rv.LoadMoreScrollListener;

class NewsRecyclerCallback extends LoadMoreScrollListener {

    final NewsOneTabFragment adapter;

    NewsRecyclerCallback(NewsOneTabFragment adapter) {
        this.adapter = adapter;
    }

    @Override
    protected void onLoadMore() {
        super.onLoadMore();
        ((NewsPresenter) adapter.presenter).loadMore(adapter.category, adapter.tabType);
    }

    @Override
    protected void onStartScroll() {
        super.onStartScroll();
        if (adapter.statsTracker != null) {
            adapter.statsTracker.trackScroll(adapter.params.mScene);
        }
    }

    @Override
    protected void onScrollTop() {
        super.onScrollTop();
        if (adapter.params == null || adapter.params.mListener == null) {
            return;
        }
        adapter.params.mListener.onDPNewsScrollTop(null);
    }

    /**
     * This value is what LoadMoreScrollListener receives as the span count.
     */
    @Override
    protected int getSpanCount() {
        return 3;
    }
}
