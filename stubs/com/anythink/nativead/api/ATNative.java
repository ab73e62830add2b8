// Stand-in for AnyThink's native ad loader (com.anythink, not served): makeAdRequest loads one placeholder
// NativeAd on the main thread, or reports the load error.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATStandIn;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private final Map<String, Object> localExtra = new HashMap<>();
    private NativeAd nativeAd;
    private boolean loading;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) localExtra.putAll(extra);
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, nativeAd != null, nativeAd != null ? nativeAd.getAdInfo() : null);
    }

    public void makeAdRequest() {
        loading = true;
        final AdError error = ATStandIn.checkLoad(placementId);
        ATStandIn.post(() -> {
            loading = false;
            if (error == null) nativeAd = new NativeAd(context, new ATAdInfo(placementId, "Native"));
            if (listener == null) return;
            if (error != null) listener.onNativeAdLoadFail(error);
            else listener.onNativeAdLoaded();
        });
    }

    public NativeAd getNativeAd() {
        NativeAd ad = nativeAd;
        nativeAd = null;
        return ad;
    }
}
