// Stand-in for AnyThink's splash ad (com.anythink, not served): loadAd readies an ad for the placement; show puts
// the plain "Ad" placeholder into the container and dismisses it after ATStandIn.SHOW_MILLIS or on a tap (skip).
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATStandIn;
import com.anythink.core.api.AdError;

public class ATSplashAd {
    private static final String FORMAT = "Splash";
    private final String placementId;
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public boolean isAdReady() {
        return ATStandIn.isReady(FORMAT, placementId);
    }

    public void loadAd() {
        final AdError error = ATStandIn.checkLoad(placementId);
        ATStandIn.post(() -> {
            if (error == null) ATStandIn.putReady(FORMAT, placementId);
            if (listener == null) return;
            if (error != null) listener.onNoAdError(error);
            else listener.onAdLoaded(false);
        });
    }

    public void show(Activity activity, final ViewGroup container) {
        if (!ATStandIn.takeReady(FORMAT, placementId)) return;
        final ATAdInfo adInfo = new ATAdInfo(placementId, FORMAT);
        final View view = ATStandIn.placeholder(activity);
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final Runnable dismiss = new Runnable() {
            @Override
            public void run() {
                if (view.getParent() == null) return;
                container.removeView(view);
                if (listener != null) listener.onAdDismiss(adInfo, null);
            }
        };
        view.setOnClickListener(v -> dismiss.run());
        if (listener != null) listener.onAdShow(adInfo);
        ATStandIn.postDelayed(dismiss, ATStandIn.SHOW_MILLIS);
    }
}
