/*
 * Turns a pull-to-refresh on the refresh layout into a presenter refresh for the fragment's
 * current category and tab type.
 */
package com.bytedance.sdk.dp.proguard.news;

import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout;

class NewsRefreshListener implements DPRefreshLayout.OnRefreshListener {

    final NewsOneTabFragment adapter;

    NewsRefreshListener(NewsOneTabFragment adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onRefresh() {
        ((NewsPresenter) adapter.presenter).refresh(adapter.category, adapter.tabType);
    }
}
