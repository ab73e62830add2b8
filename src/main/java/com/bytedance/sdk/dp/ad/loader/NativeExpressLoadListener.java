/*
 * Receives the outcome of a native express ad load on behalf of NativeExpressLoader. A failure
 * goes to the loader's notifyLoadError. On success the ads are counted and reported, and each ad
 * is wrapped as a NativeExpressAdItem, given interaction and video listeners, and rendered. The
 * whole batch then goes to the AdLoadCallback and, as a request-success map, to the IDPAdListener
 * registered under the request's listener key.
 */
package com.bytedance.sdk.dp.ad.loader;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.internal.ad.AdEventReporter;
import com.bytedance.sdk.dp.internal.ad.AdItem;
import com.bytedance.sdk.dp.internal.ad.AdLoadCallback;
import com.bytedance.sdk.dp.internal.ad.AdManager;
import com.bytedance.sdk.dp.internal.ad.AdRequest2;
import com.bytedance.sdk.dp.internal.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class NativeExpressLoadListener implements TTAdNative.NativeExpressAdListener {
    final NativeExpressLoader loader;
    final AdLoadCallback callback;
    /**
     * This request supplies only the extra copied onto each item. The code id, listener key and
     * load reporting all come from loader.request instead.
     */
    final AdRequest2 request;

    NativeExpressLoadListener(NativeExpressLoader loader, AdLoadCallback adLoadCallback, AdRequest2 adRequest2) {
        this.loader = loader;
        this.callback = adLoadCallback;
        this.request = adRequest2;
    }

    @Override
    public void onError(int i, String str) {
        NativeExpressLoader nativeExpressLoader = this.loader;
        nativeExpressLoader.notifyLoadError(this.callback, i, str);
        LogUtils.log("AdLog-LoaderMix4NativeExpress", "load ad error rit: " + this.loader.request.getCodeId() + ", code = " + i + ", msg = " + str);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // A null list is reported as a load of zero ads and ends here, so neither the callback nor
        // the ad listener is told.
        if (list == null) {
            AdEventReporter.getInstance().reportLoadResult(this.loader.request, 0);
            return;
        }
        AdEventReporter.getInstance().reportLoadResult(this.loader.request, list.size());
        LogUtils.log("AdLog-LoaderMix4NativeExpress", "load ad rit: " + this.loader.request.getCodeId() + ", size = " + list.size());
        List<AdItem> arrayList = new ArrayList<>();
        // Holds the request id of the last ad in the loop. With an empty list it stays empty, and
        // onLoaded still receives an empty list.
        String str = "";
        for (TTNativeExpressAd tTNativeExpressAd : list) {
            // Each item is stamped with the time it was wrapped here, not the time the load was
            // requested.
            NativeExpressAdItem nativeExpressAdItem = new NativeExpressAdItem(tTNativeExpressAd, System.currentTimeMillis());
            nativeExpressAdItem.setExtra(this.request.extra);
            arrayList.add(nativeExpressAdItem);
            str = AdTrackingUtils.getRequestId(tTNativeExpressAd);
            Map<String, Object> eventParams = AdTrackingUtils.getEventParams(tTNativeExpressAd);
            // The interaction listener is attached before render() so it is in place when
            // rendering starts. Both listeners of one ad share the same eventParams map.
            tTNativeExpressAd.setExpressInteractionListener(new ExpressInteractionListener(this, nativeExpressAdItem, tTNativeExpressAd, eventParams));
            tTNativeExpressAd.render();
            tTNativeExpressAd.setVideoAdListener(new VideoAdListener(this, tTNativeExpressAd, eventParams));
        }
        AdLoadCallback adLoadCallback = this.callback;
        if (adLoadCallback != null) {
            adLoadCallback.onLoaded(arrayList);
        }
        // The success notice needs a non-null listener map and a listener under this request's
        // key; otherwise it is skipped. ad_count is the size of the received list, e.g. 3 for
        // three ads.
        if (AdManager.getInstance().adListeners != null) {
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("ad_id", this.loader.request.getCodeId());
            hashMap.put("ad_count", list.size());
            hashMap.put("request_id", str);
            IDPAdListener iDPAdListener = AdManager.getInstance().adListeners.get(this.loader.request.getListenerKey());
            if (iDPAdListener != null) {
                iDPAdListener.onDPAdRequestSuccess(hashMap);
            }
        }
    }
}
