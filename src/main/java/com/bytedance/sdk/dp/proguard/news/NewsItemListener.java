package com.bytedance.sdk.dp.proguard.news;

import android.view.View;

import com.bytedance.sdk.dp.core.util.LogUtils;
import com.bytedance.sdk.dp.proguard.adapter.BaseAdapter.ItemClickListener;
import com.bytedance.sdk.dp.proguard.viewholder.ItemHolder;

/**
 * Both callbacks only log the position. The fragment passed to the constructor is not kept, so
 * clicks never reach it.
 */
class NewsItemListener implements ItemClickListener {

    NewsItemListener(NewsOneTabFragment fragment) {
    }

    @Override
    public boolean onItemLongClick(View view, Object data, ItemHolder holder, int pos) {
        LogUtils.debug("DPNewsOneTabFragment", "onItemLongClick position = " + pos);
        return false;
    }

    @Override
    public void onItemClick(View view, Object data, ItemHolder holder, int pos) {
        LogUtils.debug("DPNewsOneTabFragment", "onItemClick position = " + pos);

    }
}
