/*
 * On each ad play start, bumps the holder's play count, hides its ad views, resets stage flags and
 * shows the card layouts. Only for ads that isTtSdkPlayable rejects does it clear isStopped and
 * pendingResume and report the start itself.
 */
package com.bytedance.sdk.dp.proguard.draw;



class VideoAdPlayListener implements com.bytedance.sdk.dp.internal.ad.AdItem.PlayListener {
    final DrawVideoAdHolder holder;

    VideoAdPlayListener(DrawVideoAdHolder adHolder) {
        holder = adHolder;
    }

    @Override
    public void onPlayStart() {
        holder.playCount++;
        holder.hideAdViews();
        holder.resetStageFlags();
        if (holder.currentAd != null) {
            holder.showCardLayouts(holder.currentAd);
        }
        if (!holder.isTtSdkPlayable(holder.currentAd)) {
            holder.isStopped = false;
            holder.pendingResume = false;
            holder.notifyAdPlayStart();
        }
    }

    @Override
    public void onPlayEnd() {
        // no-op
    }
}
