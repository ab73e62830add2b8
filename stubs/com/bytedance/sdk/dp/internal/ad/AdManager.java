// Stand-in for the content SDK's ad manager: the public ad listeners by key.
package com.bytedance.sdk.dp.internal.ad;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    public final Map<String, IDPAdListener> adListeners = new ConcurrentHashMap<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** No ad is fetched by this stand-in, so none is ever cached. */
    public boolean hasCachedAd(int position, int type) {
        return false;
    }

    /** Keeps the host's ad listener for the request's slot. */
    public void setListener(int adType, AdRequest request, IDPAdListener listener) {
        if (request != null && listener != null) adListeners.put(request.getListenerKey(), listener);
    }

    /** No ad network is reached: a slot with a code id tells its listener the fill failed. */
    public void loadAd(int adType, AdRequest request, IDPAdListener listener) {
        if (request == null || request.getCodeId().isEmpty() || listener == null) return;
        java.util.Map<String, Object> map = new java.util.HashMap<>();
        map.put("ad_id", request.getAdId());
        map.put("ad_type", adType);
        listener.onDPAdFillFail(map);
    }

    public void preload(AdRequest request, int count) {
    }

    /** Drops the listeners of a widget that is gone. */
    public void clear(int widgetHash) {
        adListeners.keySet().removeIf(key -> key.endsWith("_" + widgetHash));
    }
}
