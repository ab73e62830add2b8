package com.bytedance.sdk.dp.grid;

import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout;

/**
 * The list reached its end: load the next page.
 */
class LoadListener implements DPRefreshLayout.OnLoadListener {

    final GridFragment fragment;

    LoadListener(GridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        if (fragment.presenter != null) {
            ((GridPresenter) fragment.presenter).loadMore(false);
        }
    }
}
