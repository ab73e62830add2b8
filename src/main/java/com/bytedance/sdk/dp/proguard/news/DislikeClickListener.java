/*
 * Forwards a tap on a row's dislike control to the holder's listener, passing the control itself
 * as the anchor view.
 */
package com.bytedance.sdk.dp.proguard.news;

import android.view.View;

class DislikeClickListener implements View.OnClickListener {

    final NewsItemBase holder;

    final View view;

    DislikeClickListener(NewsItemBase holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time; with none set, the tap does nothing.
        NewsAdapter.OnDislikeListener listener = holder.clickListener;
        if (listener != null) {
            listener.onItemDislike(view, holder.data);
        }
    }
}
