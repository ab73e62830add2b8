// Stand-in for AnyThink's banner view (com.anythink, not served): loadAd puts the plain "Ad" placeholder in the
// view and reports load then show; a tap reports a click. No ad is fetched.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATStandIn;
import com.anythink.core.api.AdError;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;
    private ATAdInfo adInfo;
    private boolean loading;
    private boolean destroyed;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, adInfo != null, adInfo);
    }

    public void loadAd() {
        loading = true;
        final AdError error = ATStandIn.checkLoad(placementId);
        ATStandIn.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (destroyed || listener == null) return;
                if (error != null) {
                    listener.onBannerFailed(error);
                    return;
                }
                adInfo = new ATAdInfo(placementId, "Banner");
                listener.onBannerLoaded();
                removeAllViews();
                addView(ATStandIn.placeholder(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                setOnClickListener(v -> {
                    if (listener != null) listener.onBannerClicked(adInfo);
                });
                listener.onBannerShow(adInfo);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
