// Part of the AnyThink stand-in (com.anythink, not served), no SDK class: what its full-screen formats (interstitial,
// rewarded video) share: a placement's readiness, its status and its load.
package com.anythink.core.api;

public abstract class ATFullScreenAd {
    private final String format;
    protected final String placementId;
    private boolean loading;

    protected ATFullScreenAd(String format, String placementId) {
        this.format = format;
        this.placementId = placementId;
    }

    public boolean isAdReady() {
        return ATStandIn.isReady(format, placementId);
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, isAdReady(), isAdReady() ? new ATAdInfo(placementId, format) : null);
    }

    public void load() {
        loading = true;
        final AdError error = ATStandIn.checkLoad(placementId);
        ATStandIn.post(() -> {
            loading = false;
            if (error == null) ATStandIn.putReady(format, placementId);
            onLoadEnd(error);
        });
    }

    /** Tells the listener how the load ended: error is null when the ad is ready. */
    protected abstract void onLoadEnd(AdError error);

    /** Takes the ready ad for a show: its info, or null when none is ready. */
    protected ATAdInfo takeReady() {
        return ATStandIn.takeReady(format, placementId) ? new ATAdInfo(placementId, format) : null;
    }
}
