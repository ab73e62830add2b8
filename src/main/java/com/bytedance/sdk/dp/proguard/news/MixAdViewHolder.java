/*
 * Shows an ad loaded for one news item. bind records the view holder and calls loadAd, which
 * either asks AdManager for a mixed ad or redraws one already held. The load callback stores the
 * ad in adData and calls refreshAdView. unbind destroys the ad, so the next bind loads a fresh
 * one.
 */
package com.bytedance.sdk.dp.proguard.news;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.internal.ad.AdItem;
import com.bytedance.sdk.dp.internal.ad.AdManager;
import com.bytedance.sdk.dp.internal.ad.MixAdParams;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.proguard.viewholder.BaseViewHolder;

class MixAdViewHolder extends BaseNewsAdHolder<ContentItem> {

    /**
     * The last bound view holder. refreshAdView reads it later when the load callback arrives
     * after bind.
     */
    private BaseViewHolder itemHolder;
    /**
     * Written by MixAdLoadCallback and cleared in unbind.
     */
    AdItem adData;

    public MixAdViewHolder(ContentItem data) {
        super(data);
    }

    /**
     * The category and the news item are passed with the request. An ad already held is redrawn
     * without a new load.
     */
    private void loadAd(ContentItem news) {
        if (adData == null) {
            MixAdParams mixAdParams = MixAdParams.create();
            mixAdParams.setCategory(news.getCategory());
            mixAdParams.setNews(news);
            AdManager.getInstance().loadMixAd(adRequest, mixAdParams, new MixAdLoadCallback(this));
        } else {
            refreshAdView();
        }
    }

    private void bindAdView(BaseViewHolder holder, AdItem adItem) {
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

        adItem.bindInteraction(activity, new MixAdInteractionListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_ad_mix;
    }

    @Override
    public void bind(BaseViewHolder itemHolder) {
        this.itemHolder = itemHolder;
        if (data == null) {
            return;
        }
        loadAd(data);
    }

    /**
     * Draws only when the held ad was loaded for a news item with the same group id as this item's
     * data. An ad view that already has a parent is not added again, because Android rejects
     * adding a child that is still attached to another parent.
     */
    final void refreshAdView() {
        if (data == null) {
            return;
        }
        AdItem ad = adData;
        if (ad == null) {
            return;
        }
        if (ad.getNews().getGroupId() != data.getGroupId()) {
            return;
        }

        FrameLayout adFrame = (FrameLayout) itemHolder.getView(R.id.ttdp_news_item_ad_frame_mix);
        bindAdView(itemHolder, ad);
        View adView = ad.getAdView();
        if (adView != null && adView.getParent() == null) {
            adFrame.removeAllViews();
            adFrame.addView(adView);
        }
    }

    @Override
    public void unbind(BaseViewHolder holder) {
        super.unbind(holder);
        if (adData != null) {
            adData.destroy();
            adData = null;
        }
    }

}
