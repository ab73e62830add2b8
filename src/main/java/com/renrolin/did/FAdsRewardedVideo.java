package com.renrolin.did;

import android.app.Activity;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.renrolin.StringDecryptor;
import com.renrolin.ads.RewardVideoListenerAdapter;
import com.renrolin.bi.track.FAdsEventFail;
import com.renrolin.bi.track.FAdsEventRequest;
import com.renrolin.support.AdPolicy;
import com.renrolin.support.NetworkChecker;

/**
 * 激励视频：load 预加载（结果通过 onRewardedVideoAvailabilityChanged 返回），show 展示已加载的广告，未加载时先加载再展示
 */
public class FAdsRewardedVideo {

    private static String getName() {
        return StringDecryptor.decrypt("");
    }

    private static boolean isAllowed(Activity activity, String preloadId, FAdsRewardedVideoListener adsListener) {
        FAdsEventRequest.track(getName(), "", preloadId, activity.getClass().getName(), false, "", "");
        if (NetworkChecker.isNetworkAvailable(activity) && AdPolicy.isAdEnabled() && AdPolicy.isPageAllowed(activity)) {
            return true;
        }
        if (adsListener != null) {
            adsListener.onRewardedVideoAdShowFailed(StringDecryptor.decrypt(""));
        }
        FAdsEventFail.track(getName(), "", preloadId, activity.getClass().getName(), "",
                StringDecryptor.decrypt(""), "");
        return false;
    }

    public static void load(Activity activity, String preloadId, FAdsRewardedVideoListener adsListener) {
        if (!isAllowed(activity, preloadId, adsListener)) {
            return;
        }
        ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(activity, preloadId);
        rewardVideoAd.setAdListener(new RewardVideoListenerAdapter(activity, adsListener, rewardVideoAd, preloadId, "", false));
        if (rewardVideoAd.isAdReady()) {
            // 已有缓存的广告，直接通知可用
            if (adsListener instanceof FAdsRewardedVideoListenerImpl) {
                ((FAdsRewardedVideoListenerImpl) adsListener).onRewardedVideoAvailabilityChanged(true);
            }
            return;
        }
        rewardVideoAd.load();
    }

    public static void show(final Activity activity, String preloadId, FAdsRewardedVideoListener adsListener, boolean popups) {
        if (!isAllowed(activity, preloadId, adsListener)) {
            return;
        }
        final ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(activity, preloadId);
        rewardVideoAd.setAdListener(new RewardVideoListenerAdapter(activity, adsListener, rewardVideoAd, preloadId, "", popups) {
            @Override
            public void onRewardedVideoAdLoaded() {
                super.onRewardedVideoAdLoaded();
                if (!activity.isFinishing()) {
                    rewardVideoAd.show(activity);
                }
            }
        });
        if (rewardVideoAd.isAdReady()) {
            rewardVideoAd.show(activity);
        } else {
            rewardVideoAd.load();
        }
    }
}
