// Stand-in for AnyThink's interstitial ad (com.anythink, not served): load readies an ad for the placement, show
// covers the activity with the plain "Ad" placeholder and closes it after ATStandIn.SHOW_MILLIS or on a tap.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATFullScreenAd;
import com.anythink.core.api.ATStandIn;
import com.anythink.core.api.AdError;

public class ATInterstitial extends ATFullScreenAd {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        super("Interstitial", placementId);
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoadEnd(AdError error) {
        if (listener == null) return;
        if (error != null) listener.onInterstitialAdLoadFail(error);
        else listener.onInterstitialAdLoaded();
    }

    public void show(Activity activity) {
        final ATAdInfo adInfo = takeReady();
        if (adInfo == null) return;
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final View view = ATStandIn.placeholder(activity);
        view.setClickable(true);
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final Runnable close = new Runnable() {
            @Override
            public void run() {
                if (view.getParent() == null) return;
                content.removeView(view);
                if (listener != null) listener.onInterstitialAdClose(adInfo);
            }
        };
        view.setOnClickListener(v -> close.run());
        if (listener != null) listener.onInterstitialAdShow(adInfo);
        ATStandIn.postDelayed(close, ATStandIn.SHOW_MILLIS);
    }
}
