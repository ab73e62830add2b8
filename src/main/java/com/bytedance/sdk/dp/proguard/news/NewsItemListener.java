/*
 * Click and long-click handler for the news list that only writes debug log lines with the tapped
 * position and takes no other action.
 */
package com.bytedance.sdk.dp.proguard.news;

import android.view.View;

import com.bytedance.sdk.dp.internal.utils.LogUtils;
import com.bytedance.sdk.dp.proguard.adapter.BaseListAdapter;
import com.bytedance.sdk.dp.proguard.viewholder.BaseViewHolder;

class NewsItemListener implements BaseListAdapter.OnItemClickListener {

    /**
     * The fragment argument is accepted but not stored, so nothing here can reach the fragment.
     */
    NewsItemListener(NewsOneTabFragment fragment) {
    }

    @Override
    public boolean onItemLongClick(View view, Object data, BaseViewHolder holder, int pos) {
        LogUtils.debug("DPNewsOneTabFragment", "onItemLongClick position = " + pos);
        return false;
    }

    @Override
    public void onItemClick(View view, Object data, BaseViewHolder holder, int pos) {
        LogUtils.debug("DPNewsOneTabFragment", "onItemClick position = " + pos);

    }
}
