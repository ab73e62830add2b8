/*
 * Handles a dislike for the one-tab news fragment: with no anchor view the item is removed at
 * once, otherwise DislikeManager shows a popup on that view and DislikeCallback finishes the
 * removal.
 */
package com.bytedance.sdk.dp.proguard.news;

import android.view.View;

import com.bytedance.sdk.dp.core.view.dislike.DislikeManager;

class DislikeHandler implements NewsAdapter.OnDislikeListener {

    final NewsOneTabFragment adapter;

    DislikeHandler(NewsOneTabFragment adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemDislike(View clickView, Object item) {
        if (clickView == null) {
            adapter.adapter.removeItem(item);
        } else {
            DislikeManager.getInstance().show(adapter.getContext(), clickView, new DislikeCallback(this, item));
        }
    }
}
