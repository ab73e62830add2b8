/*
 * Shows a ready-made feed ad for a placeholder item. bind asks AdManager for an ad matching the
 * request set through setAdRequest, wires its interactions to a listener that reports errors as a
 * dislike, and puts the ad view into the item frame.
 */
package com.bytedance.sdk.dp.proguard.news;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.internal.ad.AdItem;
import com.bytedance.sdk.dp.internal.ad.AdManager;
import com.bytedance.sdk.dp.internal.model.AdPlaceholderItem;
import com.bytedance.sdk.dp.proguard.viewholder.BaseViewHolder;

class FeedAdViewHolder extends BaseNewsAdHolder<AdPlaceholderItem> {

    public FeedAdViewHolder(AdPlaceholderItem data) {
        super(data);
    }

    /**
     * Interactions are bound only when the item view's context is an Activity; with any other
     * context the ad stays shown but nothing is wired.
     */
    private void bindAdClick(BaseViewHolder holder, AdItem adItem) {
        if (adItem == null || holder == null) {
            return;
        }

        Activity activity = null;
        if (holder.itemView.getContext() instanceof Activity) {
            activity = (Activity) holder.itemView.getContext();
        }
        if (activity == null) {
            return;
        }

        adItem.bindInteraction(activity, new FeedAdInteractionListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_ad;
    }

    /**
     * When no ad matches the request, the frame keeps whatever it held. removeAllViews comes
     * before addView so the frame holds only the current ad view.
     */
    @Override
    public void bind(BaseViewHolder holder) {
        FrameLayout adFrame = (FrameLayout) holder.getView(R.id.ttdp_news_item_ad_frame);
        AdItem adItem = AdManager.getInstance().getAd(adRequest);
        if (adItem == null) {
            return;
        }
        bindAdClick(holder, adItem);
        View adView = adItem.getAdView();
        if (adView != null) {
            adFrame.removeAllViews();
            adFrame.addView(adView);
        }
    }

}
