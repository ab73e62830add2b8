// Stand-in for AnyThink's rewarded video (com.anythink, not served): load readies an ad for the placement; show
// covers the activity with the plain "Ad" placeholder, "plays" for ATStandIn.SHOW_MILLIS, then reports play end,
// the reward and the close, in the SDK's order.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATStandIn;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
    private static final String FORMAT = "RewardedVideo";
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean loading;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return ATStandIn.isReady(FORMAT, placementId);
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, isAdReady(), isAdReady() ? new ATAdInfo(placementId, FORMAT) : null);
    }

    public void load() {
        loading = true;
        final AdError error = ATStandIn.checkLoad(placementId);
        ATStandIn.post(() -> {
            loading = false;
            if (error == null) ATStandIn.putReady(FORMAT, placementId);
            if (listener == null) return;
            if (error != null) listener.onRewardedVideoAdFailed(error);
            else listener.onRewardedVideoAdLoaded();
        });
    }

    public void show(Activity activity) {
        if (!ATStandIn.takeReady(FORMAT, placementId)) return;
        final ATAdInfo adInfo = new ATAdInfo(placementId, FORMAT);
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final View view = ATStandIn.placeholder(activity);
        view.setClickable(true);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onRewardedVideoAdPlayClicked(adInfo);
        });
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) listener.onRewardedVideoAdPlayStart(adInfo);
        ATStandIn.postDelayed(() -> {
            content.removeView(view);
            if (listener == null) return;
            listener.onRewardedVideoAdPlayEnd(adInfo);
            listener.onReward(adInfo);
            listener.onRewardedVideoAdClosed(adInfo);
        }, ATStandIn.SHOW_MILLIS);
    }
}
