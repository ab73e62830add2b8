// Stand-in for the content SDK's express ad video listener: play events go to the public ad listener.
package com.bytedance.sdk.dp.ad.loader;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.internal.ad.AdManager;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Map;

class VideoAdListener implements TTNativeExpressAd.ExpressVideoAdListener {
    final NativeExpressLoadListener owner;
    final TTNativeExpressAd ad;
    final Map<String, Object> params;

    VideoAdListener(NativeExpressLoadListener owner, TTNativeExpressAd ad, Map<String, Object> params) {
        this.owner = owner;
        this.ad = ad;
        this.params = params;
    }

    private IDPAdListener listener() {
        return AdManager.getInstance().adListeners.get(owner.loader.request.getListenerKey());
    }

    @Override
    public void onVideoAdStartPlay() { if (listener() != null) listener().onDPAdPlayStart(params); }

    @Override
    public void onVideoAdPaused() { if (listener() != null) listener().onDPAdPlayPause(params); }

    @Override
    public void onVideoAdContinuePlay() { if (listener() != null) listener().onDPAdPlayContinue(params); }

    @Override
    public void onVideoAdComplete() { if (listener() != null) listener().onDPAdPlayComplete(params); }
}
