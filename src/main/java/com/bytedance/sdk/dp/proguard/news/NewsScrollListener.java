/*
 * Times reading in the one-tab news fragment: when scrolling stops, the entry time is marked at
 * the given position; when scrolling starts, the read duration for that position is reported.
 */
package com.bytedance.sdk.dp.proguard.news;

import com.bytedance.sdk.dp.core.view.rv.ScrollStateListener;

class NewsScrollListener implements ScrollStateListener {

    final NewsOneTabFragment adapter;

    NewsScrollListener(NewsOneTabFragment adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChange(boolean isIdle, int position) {
        if (isIdle) {
            adapter.markEnterTime(position);
        } else {
            adapter.reportReadDuration(position);
        }
    }

}
