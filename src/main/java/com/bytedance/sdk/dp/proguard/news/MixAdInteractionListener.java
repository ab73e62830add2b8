/*
 * Adapts ad interaction callbacks for a mixed ad item. Only an ad error acts, passing the holder's
 * news data to the dislike listener.
 */
package com.bytedance.sdk.dp.proguard.news;

import com.bytedance.sdk.dp.internal.ad.AdInteractionListener;

class MixAdInteractionListener implements AdInteractionListener {

    final MixAdViewHolder holder;

    MixAdInteractionListener(MixAdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdClose() {
    }

    /**
     * Passes null as the first argument. Nothing happens when no listener was set.
     */
    @Override
    public void onAdError(int code, String message) {
        NewsAdapter.OnDislikeListener listener = holder.clickListener;
        if (listener != null) {
            listener.onItemDislike(null, holder.data);
        }
    }

}
