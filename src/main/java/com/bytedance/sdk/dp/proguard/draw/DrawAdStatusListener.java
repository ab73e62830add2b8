package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.internal.ad.AdItem;

/**
 * Mirrors a video ad's own playback state onto its page while it is the current one.
 */
class DrawAdStatusListener implements AdItem.VideoStateListener {
    final DrawVideoAdHolder holder;

    DrawAdStatusListener(DrawVideoAdHolder holder) {
        this.holder = holder;
    }

    private boolean isCurrent() {
        return holder.drawClickListener != null && holder.drawClickListener.getCurrentPosition() == holder.position;
    }

    @Override
    public void onAdStart(AdItem adItem) {
    }

    @Override
    public void onAdProgress(int currentPlayTime, int totalDuration) {
    }

    @Override
    public void onAdComplete(AdItem adItem) {
        holder.isFinished = true;
        if (isCurrent()) {
            holder.updateOverlayLayout();
        }
        if (holder.drawClickListener != null && holder.drawClickListener.getAdWrapper() != null) {
            holder.drawClickListener.getAdWrapper().onAdVideoComplete();
        }
    }

    @Override
    public void onAdPause(AdItem adItem) {
        if (isCurrent()) {
            holder.pauseAd();
        }
        if (holder.drawClickListener != null && holder.drawClickListener.getAdWrapper() != null) {
            holder.drawClickListener.getAdWrapper().onAdVideoPause();
        }
    }

    @Override
    public void onAdResume(AdItem adItem) {
        holder.resetCommLayout();
        holder.showCardLayouts(adItem);
        if (holder.drawClickListener != null && holder.drawClickListener.getAdWrapper() != null) {
            holder.drawClickListener.getAdWrapper().onAdVideoContinue();
        }
    }

    @Override
    public void onAdFinish(AdItem adItem) {
        holder.isFinished = true;
        if (isCurrent()) {
            holder.pauseAd();
        }
        if (holder.drawClickListener != null) {
            holder.drawClickListener.onItemUpdate(holder.itemData);
        }
    }

    @Override
    public void onAdTimeUpdate(long current, long total) {
        holder.onPlayProgress(current, total);
    }
}
