/*
 * Turns the refresh layout's load-more callback into a presenter load for the fragment's current
 * category and tab type.
 */
package com.bytedance.sdk.dp.proguard.news;

import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout;

class NewsLoadMoreListener implements DPRefreshLayout.OnLoadListener {

    final NewsOneTabFragment adapter;

    NewsLoadMoreListener(NewsOneTabFragment adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLoadMore() {
        ((NewsPresenter) adapter.presenter).loadMore(adapter.category, adapter.tabType);
    }

}
