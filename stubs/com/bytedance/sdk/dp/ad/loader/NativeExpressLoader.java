// Stand-in for the content SDK's native express ad loader: its request and the load-error hand-off.
package com.bytedance.sdk.dp.ad.loader;

import com.bytedance.sdk.dp.internal.ad.AdLoadCallback;
import com.bytedance.sdk.dp.internal.ad.AdRequest2;
import com.bytedance.sdk.openadsdk.TTAdNative;

class NativeExpressLoader {
    final AdRequest2 request;

    NativeExpressLoader(AdRequest2 request) {
        this.request = request;
    }

    TTAdNative.NativeExpressAdListener listener(AdLoadCallback callback) {
        return new NativeExpressLoadListener(this, callback, request);
    }

    void notifyLoadError(AdLoadCallback callback, int code, String msg) {
        if (callback != null) AdLoadCallback.failure(callback, code, msg);
    }
}
