/*
 * Receives the result of a mixed ad load for one holder. It stores the first returned ad and asks
 * the holder to redraw.
 */
package com.bytedance.sdk.dp.proguard.news;

import com.bytedance.sdk.dp.internal.ad.AdItem;
import com.bytedance.sdk.dp.internal.ad.AdLoadCallback;

import java.util.List;

class MixAdLoadCallback implements AdLoadCallback {

    final MixAdViewHolder owner;

    MixAdLoadCallback(MixAdViewHolder holder) {
        owner = holder;
    }

    @Override
    public void onAdLoaded(List<AdItem> ads) {
        if (ads != null && !ads.isEmpty()) {
            owner.adData = ads.get(0);
            owner.refreshAdView();
        }
    }

    @Override
    public void onAdLoadError(int code, String message) {
    }

}
