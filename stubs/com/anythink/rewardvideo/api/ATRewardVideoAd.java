// Stand-in for AnyThink's rewarded video (com.anythink, not served): load readies an ad for the placement; show
// covers the activity with the plain "Ad" placeholder, "plays" for ATStandIn.SHOW_MILLIS, then reports play end,
// the reward and the close, in the SDK's order.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATFullScreenAd;
import com.anythink.core.api.ATStandIn;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd extends ATFullScreenAd {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        super("RewardedVideo", placementId);
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoadEnd(AdError error) {
        if (listener == null) return;
        if (error != null) listener.onRewardedVideoAdFailed(error);
        else listener.onRewardedVideoAdLoaded();
    }

    public void show(Activity activity) {
        final ATAdInfo adInfo = takeReady();
        if (adInfo == null) return;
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
