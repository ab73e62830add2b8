/*
 * Receives ad load results for a draw view holder. On a non-empty list it destroys the holder's
 * previous feed ad, keeps the first ad, attaches a play-state listener to it and, when the ad show
 * mode setting is 0, shows it as an interstitial at once; failures leave the held ad untouched.
 */
package com.bytedance.sdk.dp.proguard.draw;

import java.util.List;

import com.bytedance.sdk.dp.internal.ad.AdItem;
import com.bytedance.sdk.dp.internal.ad.AdLoadCallback;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;

class ListLoadListener implements AdLoadCallback{
    final DrawViewHolder fragment;

    ListLoadListener(DrawViewHolder drawItemController){
        this.fragment = drawItemController;
    }

    @Override
    public void onAdLoaded(List<AdItem> list) {
        if (list != null && !list.isEmpty()) {
            if (fragment.feedAd != null) {
                fragment.feedAd.destroy();
            }

            fragment.feedAd = list.get(0);
            if (fragment.feedAd != null) {
                fragment.feedAd.bindInteraction(null, new PlayStateListener(this));
            }

            if (SettingsManager.getInstance().getAdShowMode() == 0) {
                fragment.showInterstitialAd();
            }
        }

    }

    @Override
    public void onAdLoadFailed(int code, String message) {

    }
}
