package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout;

/**
 * Taps on the video: a single tap pauses or continues playback (the play button shows while
 * paused), a double tap likes the item when it is not liked yet.
 */
class AnimListener implements DPLikeAnimLayout.Listener {
    final DrawViewHolder holder;
    final View itemView;

    AnimListener(DrawViewHolder holder, View itemView) {
        this.holder = holder;
        this.itemView = itemView;
    }

    @Override
    public void onClick() {
        if (holder.playerView == null) {
            return;
        }
        if (holder.playerView.isPlaying()) {
            holder.playerView.pause();
            holder.playButton.setVisibility(View.VISIBLE);
            holder.playButton.startAnimation(holder.getScaleAnim());
            holder.reportVideoPause();
        } else {
            holder.playButton.clearAnimation();
            holder.playButton.setVisibility(View.GONE);
            holder.playerView.start();
            holder.reportVideoContinue();
        }
    }

    @Override
    public void onLike() {
        if (!holder.likeButton.isLiked()) {
            holder.likeButton.performClick();
        }
    }
}
