/*
 * Mirrors ad playback state into the feed provider's pending-check flag of the view holder reached
 * through the DrawAdsCallback. Start sets the flag, while pause, completion and error clear it,
 * and an error also restores the item's normal layout.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import com.bytedance.sdk.dp.internal.ad.AdDisplayParams;

class DrawAdLoadListener implements AdDisplayParams {

    final DrawAdsCallback holder;

    DrawAdLoadListener(DrawAdsCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onStart() {
        holder.holder.feedProvider.setPendingCheck(true);
    }

    @Override
    public void onPause() {
        holder.holder.feedProvider.setPendingCheck(false);
    }

    @Override
    public void onComplete() {
        holder.holder.feedProvider.setPendingCheck(false);
    }

    /**
     * On failure the ad container is emptied and the author name and description are made visible
     * again. Each view is null-checked first, so a holder missing any of them is still handled.
     */
    @Override
    public void onError(int code, String msg) {
        holder.holder.feedProvider.setPendingCheck(false);
        if (holder.holder.adContainer != null) {
            holder.holder.adContainer.removeAllViews();
        }
        if (holder.holder.authorName != null) {
            holder.holder.authorName.setVisibility(View.VISIBLE);
        }
        if (holder.holder.descView != null) {
            holder.holder.descView.setVisibility(View.VISIBLE);
        }
    }

}
