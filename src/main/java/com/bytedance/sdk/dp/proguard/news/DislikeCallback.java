/*
 * Completes a confirmed dislike from the popup by removing the item from the fragment's list and
 * showing a toast built from the dislike string resource.
 */
package com.bytedance.sdk.dp.proguard.news;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.utils.ToastUtils;
import com.bytedance.sdk.dp.core.view.dislike.DislikeListener;

class DislikeCallback implements DislikeListener {

    final com.bytedance.sdk.dp.proguard.news.DislikeHandler outer;

    final Object item;

    DislikeCallback(DislikeHandler outer, Object item) {
        this.outer = outer;
        this.item = item;
    }

    @Override
    public void onDislike() {
        // The fragment is reached through DislikeHandler, so removal goes to the same adapter that
        // DislikeHandler uses for direct deletes.
        outer.adapter.adapter.removeItem(item);
        ToastUtils.show(outer.adapter.getContext(),
                AppContextHolder.getContext().getResources().getString(R.string.ttdp_dislike_toast));
    }
}
