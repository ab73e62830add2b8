/*
 * Passes a tap on a draw item's more button to the holder's feed provider with the current item;
 * it does nothing when no provider is set.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

class CommentItemClickListener implements View.OnClickListener {
    final DrawViewHolder holder;

    CommentItemClickListener(DrawViewHolder controller) {
        holder = controller;
    }

    @Override
    public void onClick(View v) {
        if (holder.feedProvider != null) {
            holder.feedProvider.onMoreClick(v, holder.item);
        }
    }
}
