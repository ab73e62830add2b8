package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.core.view.like.DPLikeButton;

/** The like button: toggles the item's like and tells the host listener. */
class LikeListener implements DPLikeButton.OnLikeListener {
    final DrawViewHolder holder;

    LikeListener(DrawViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void liked(DPLikeButton button) {
        holder.toggleLike();
        holder.reportLikeClick(true);
    }

    @Override
    public void unLiked(DPLikeButton button) {
        holder.toggleLike();
        holder.reportLikeClick(false);
    }
}
