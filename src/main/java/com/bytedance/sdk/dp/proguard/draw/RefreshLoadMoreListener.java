/*
 * Pull handler for a DPDrawFragment that only ever shows a no-more-data toast and starts no
 * loading itself. On refresh, feedType must be 2 and the first item of a non-empty list must be
 * current. On load more, feedType must be 2, the presenter must report no more data and the last
 * item must be current.
 */
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout2;

class RefreshLoadMoreListener implements DPRefreshLayout2.OnRefreshListener {

    final DPDrawFragment fragment;

    RefreshLoadMoreListener(DPDrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (fragment.feedType == 2 && fragment.adapter != null && fragment.adapter.getCount() > 0) {
            if (fragment.currentIndex == 0) {
                fragment.showDrawToast(fragment.getHostContext().getString(R.string.ttdp_no_more_data_tip));
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Example: a count of 5 with currentIndex 4 gives true; an empty or missing adapter gives
        // false.
        boolean isNoMore = fragment.adapter != null
                && fragment.adapter.getCount() > 0
                && fragment.currentIndex + 1 == fragment.adapter.getCount();
        if (fragment.feedType == 2
                && fragment.presenter != null
                && !((DrawPresenter) fragment.presenter).hasMore()
                && isNoMore) { //已在最后一项且没有更多数据
            fragment.showDrawToast(fragment.getHostContext().getString(R.string.ttdp_no_more_data_tip));
        }
    }

}
