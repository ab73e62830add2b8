package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import com.bytedance.sdk.dp.internal.ad.AdItem;

/**
 * A tap on a video ad page's player: pauses or resumes the ad; while an overlay waits on a paused
 * ad, the tap goes to the overlay.
 */
class DrawAdFrameClickListener implements View.OnClickListener {
    final DrawVideoAdHolder holder;
    final AdItem ad;

    DrawAdFrameClickListener(DrawVideoAdHolder holder, AdItem ad) {
        this.holder = holder;
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        if (!holder.isPlaying) {
            return;
        }
        if (!holder.pendingResume || holder.playerView.isPlaying()) {
            holder.playerView.togglePlay();
        } else if (holder.overlayLayout != null) {
            holder.overlayLayout.performClick();
            return;
        }
        holder.playIcon.clearAnimation();
        if (holder.playerView.isPlaying()) {
            holder.playIcon.setVisibility(View.GONE);
            holder.resetCommLayout();
        } else {
            holder.playIcon.setVisibility(View.VISIBLE);
            holder.playIcon.startAnimation(holder.getScaleAnimation());
            holder.commLayout.show();
            holder.loadMusicAvatar(ad);
        }
    }
}
