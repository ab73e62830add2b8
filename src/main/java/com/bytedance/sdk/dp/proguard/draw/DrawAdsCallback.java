/*
 * Receives loaded ads for a draw view holder and keeps the first one as the holder's interstitial
 * ad. It wires that ad's event listener and display listener, then attaches the end ad view when
 * the settings' show mode is 0.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.app.Activity;

import com.bytedance.sdk.dp.internal.ad.AdItem;
import com.bytedance.sdk.dp.internal.ad.AdLoadCallback;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;

import java.util.List;

class DrawAdsCallback implements AdLoadCallback {

    final DrawViewHolder holder;

    DrawAdsCallback(DrawViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onLoaded(List<AdItem> ads) {
        if (ads == null || ads.isEmpty()) {
            return;
        }
        // Only the first element of the list is used and any further ads are ignored.
        holder.interstitialAd = ads.get(0);
        if (holder.interstitialAd != null) {
            holder.interstitialAd.setEventListener(new AdViewListener(this));
            // bindActivity needs an Activity, so binding is skipped when the feed provider's
            // context is some other kind of Context.
            if (holder.feedProvider.getContext() instanceof Activity) {
                holder.interstitialAd.bindActivity((Activity) holder.feedProvider.getContext(), new DrawAdLoadListener(this));
            }
        }
        // This check runs even when the first list element was null, so the end ad view can be
        // attached without a stored ad.
        if (SettingsManager.getInstance().getAdShowMode() == 0) {
            holder.attachEndAdView();
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        // 加载失败暂时没有处理
    }

}
