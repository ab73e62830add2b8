package com.renrolin.did;

import android.app.Activity;

import com.anythink.interstitial.api.ATInterstitial;
import com.renrolin.StringDecryptor;
import com.renrolin.ads.InterstitialAdAdapter;
import com.renrolin.bi.track.FAdsEventFail;
import com.renrolin.bi.track.FAdsEventRequest;
import com.renrolin.support.AdPolicy;
import com.renrolin.support.NetworkChecker;

/**
 * 插屏广告：加载后立即展示，加载好的广告直接展示
 */
public class FAdsInterstitial {

    private static String getName() {
        return StringDecryptor.decrypt("");
    }

    public static void show(final Activity activity, String preloadId, FAdsInterstitialListener adsListener) {
        String from = "";
        FAdsEventRequest.track(getName(), from, preloadId, activity.getClass().getName(), false, "", "");
        if (!NetworkChecker.isNetworkAvailable(activity) || !AdPolicy.isAdEnabled()
                || !AdPolicy.isPageAllowed(activity)) {
            if (adsListener != null) {
                adsListener.onInterstitialAdShowFailed(StringDecryptor.decrypt(""));
            }
            FAdsEventFail.track(getName(), from, preloadId, activity.getClass().getName(), "",
                    StringDecryptor.decrypt(""), "");
            return;
        }
        final ATInterstitial interstitial = new ATInterstitial(activity, preloadId);
        interstitial.setAdListener(new InterstitialAdAdapter(activity, adsListener, interstitial, preloadId, from, false) {
            @Override
            public void onInterstitialAdLoaded() {
                super.onInterstitialAdLoaded();
                if (!activity.isFinishing()) {
                    interstitial.show(activity);
                }
            }
        });
        if (interstitial.isAdReady()) {
            interstitial.show(activity);
        } else {
            interstitial.load();
        }
    }
}
