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

    private final Map<String, java.util.List<AdItem>> ads = new ConcurrentHashMap<>();
    private final Map<String, AdRequest> requests = new ConcurrentHashMap<>();

    /** Registers the public listener of a request's slot (type: the widget kind). */
    public void initAd(int type, AdRequest request, IDPAdListener listener) {
        if (request == null) return;
        requests.put(request.getListenerKey(), request);
        if (listener != null) adListeners.put(request.getListenerKey(), listener);
    }

    /**
     * Loads ads for the request's slot: no ad is fetched, so a slot with a placement id gets count ads (at least
     * one) at once; the "ad loaded" event and the listener follow. A slot without a placement id gets none.
     */
    public void loadAd(AdRequest request, int count) {
        if (request == null || request.getCodeId().isEmpty()) return;
        java.util.List<AdItem> list = ads.computeIfAbsent(request.getListenerKey(), k -> new java.util.concurrent.CopyOnWriteArrayList<>());
        for (int i = 0; i < Math.max(count, 1); i++) list.add(new AdItem(System.currentTimeMillis()));
        IDPAdListener listener = adListeners.get(request.getListenerKey());
        if (listener != null) {
            Map<String, Object> map = new java.util.HashMap<>();
            map.put("ad_id", request.getAdId());
            listener.onDPAdRequestSuccess(map);
        }
        new com.bytedance.sdk.dp.core.event.AdEvent(request.getAdId(), request.getCodeId()).post();
    }

    /** Whether the slot holds more than index ads. */
    public boolean hasAd(AdRequest request, int index) {
        if (request == null) return false;
        java.util.List<AdItem> list = ads.get(request.getListenerKey());
        return list != null && list.size() > index;
    }

    /** Takes the next ad of the slot, or null. */
    public AdItem getAd(AdRequest request) {
        if (request == null) return null;
        java.util.List<AdItem> list = ads.get(request.getListenerKey());
        return list == null || list.isEmpty() ? null : list.remove(0);
    }

    /** Drops the ads and listeners of every slot the widget with this hash code asked for. */
    public void release(int widgetHashCode) {
        for (AdRequest request : requests.values()) {
            if (request.getWidgetHashCode() != widgetHashCode) continue;
            ads.remove(request.getListenerKey());
            adListeners.remove(request.getListenerKey());
            requests.remove(request.getListenerKey());
        }
    }

    /** Like initAd then loadAd with a few ads. */
    public void loadAd(int type, AdRequest request, IDPAdListener listener) {
        initAd(type, request, listener);
        loadAd(request, 3);
    }

    public void preloadAds(int type, AdRequest request, IDPAdListener listener) {
        loadAd(type, request, listener);
    }

    /** Makes sure the slot holds more than index ads. */
    public void preloadAd(AdRequest request, int index) {
        if (!hasAd(request, index)) loadAd(request, index + 1);
    }

    /** The slot's id when it holds an ad to show first, else null. */
    public String getPreAdId(AdRequest request) {
        return hasAd(request, 0) ? request.getAdId() : null;
    }

    /** A mixed ad for one news item: loaded at once when the slot has a placement id, else an error. */
    public void loadMixAd(AdRequest request, MixAdParams params, AdLoadCallback callback) {
        if (request == null || request.getCodeId().isEmpty()) {
            AdLoadCallback.failure(callback, -1, "no placement");
            return;
        }
        AdItem item = new AdItem(System.currentTimeMillis());
        item.setNews(params.news);
        AdLoadCallback.success(callback, java.util.Collections.singletonList(item));
    }

    /** Where the slot's ads are kept. */
    public String getCacheKey(AdRequest request) {
        return request == null ? "" : request.getListenerKey();
    }

    public void registerAd(int type, AdRequest request, IDPAdListener listener) {
        initAd(type, request, listener);
    }

    public void registerInnerAd(int type, AdRequest request, IDPAdListener listener) {
        initAd(type, request, listener);
    }

    public void preload(AdRequest request, int index) {
        preloadAd(request, index);
    }

    /** No ad is fetched by this stand-in, so none is ever cached. */
    public boolean hasCachedAd(int position, int type) {
        return false;
    }

    /** Keeps the host's ad listener for the request's slot. */
    public void setListener(int adType, AdRequest request, IDPAdListener listener) {
        if (request != null && listener != null) adListeners.put(request.getListenerKey(), listener);
    }

    /** Drops the listeners of a widget that is gone. */
    public void clear(int widgetHash) {
        adListeners.keySet().removeIf(key -> key.endsWith("_" + widgetHash));
    }

    /** A draw ad for one page: loaded at once when the slot has a placement id, else an error. */
    public void loadDrawAd(AdRequest request, AdLoadParams params, AdLoadCallback callback) {
        if (request == null || request.getCodeId().isEmpty()) {
            AdLoadCallback.failure(callback, -1, "no placement");
            return;
        }
        AdItem item = new AdItem(System.currentTimeMillis());
        if (params != null && params.getAdExtra() != null) item.getExtra().put("ad_extra", params.getAdExtra());
        AdLoadCallback.success(callback, java.util.Collections.singletonList(item));
    }

    // used by the draw feed's video holder
    /** One ad for a feed item from the slot: none when the slot has no placement id. */
    public void loadAd(AdRequest slot, AdRequest2 request, AdLoadCallback callback) {
        if (slot == null || slot.getCodeId().isEmpty()) {
            AdLoadCallback.failure(callback, -1, "no placement");
            return;
        }
        AdItem item = new AdItem(System.currentTimeMillis());
        item.setContentItem(request.getItem());
        AdLoadCallback.success(callback, java.util.Collections.singletonList(item));
    }
}
