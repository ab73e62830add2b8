// Stand-in for the content SDK's ad load callback; the hooks stand under each name its implementers use.
package com.bytedance.sdk.dp.internal.ad;

import java.util.List;

public interface AdLoadCallback {
    default void onLoaded(List<AdItem> ads) {}
    default void onLoadSuccess(List<AdItem> ads) {}
    default void onAdLoaded(List<AdItem> ads) {}
    default void onFailed(int code, String msg) {}
    default void onLoadFailed(int code, String msg) {}
    default void onAdLoadFailed(int code, String msg) {}
    default void onAdLoadError(int code, String msg) {}

    /** Tells every hook of the callback. */
    static void success(AdLoadCallback callback, List<AdItem> ads) {
        callback.onLoaded(ads);
        callback.onLoadSuccess(ads);
        callback.onAdLoaded(ads);
    }

    static void failure(AdLoadCallback callback, int code, String msg) {
        callback.onFailed(code, msg);
        callback.onLoadFailed(code, msg);
        callback.onAdLoadFailed(code, msg);
        callback.onAdLoadError(code, msg);
    }
}
