// Stand-in for the content SDK's express ad interaction listener: shows and clicks go to the public ad listener.
package com.bytedance.sdk.dp.ad.loader;

import android.view.View;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.internal.ad.AdManager;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Map;

class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    final NativeExpressLoadListener owner;
    final NativeExpressAdItem item;
    final TTNativeExpressAd ad;
    final Map<String, Object> params;

    ExpressInteractionListener(NativeExpressLoadListener owner, NativeExpressAdItem item, TTNativeExpressAd ad, Map<String, Object> params) {
        this.owner = owner;
        this.item = item;
        this.ad = ad;
        this.params = params;
    }

    private IDPAdListener listener() {
        return AdManager.getInstance().adListeners.get(owner.loader.request.getListenerKey());
    }

    @Override
    public void onAdClicked(View view, int type) {
        if (listener() != null) listener().onDPAdClicked(params);
    }

    @Override
    public void onAdShow(View view, int type) {
        if (listener() != null) listener().onDPAdShow(params);
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {}

    @Override
    public void onRenderSuccess(View view, float width, float height) {}
}
