package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import com.bytedance.sdk.dp.internal.model.ContentItem;

/** The error view's retry: asks for the item's play address again. */
class RetryClickListener implements View.OnClickListener {
    final DrawViewHolder holder;
    final ContentItem item;

    RetryClickListener(DrawViewHolder holder, ContentItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (holder.item == item) {
            holder.errorView.show(false);
            holder.fetchVideoUrl();
        }
    }
}
