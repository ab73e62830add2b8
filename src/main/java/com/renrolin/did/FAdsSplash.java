package com.renrolin.did;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.IATSplashEyeAd;
import com.renrolin.StringDecryptor;
import com.renrolin.ads.SplashListenerAdapter;
import com.renrolin.bi.track.FAdsEventRequest;
import com.renrolin.support.AdPolicy;

/**
 * 开屏广告：展示在 container 中，结束（关闭或失败）后交给入口 Activity；
 * 由 FAdsLife 从后台拉起的开屏（带热启动标记）结束后直接关闭，回到原页面。
 */
public class FAdsSplash {

    // 关闭冷启动广告
    public static boolean TURN_OFF = false;

    // 入口Activity类名，FAds.Builder.setEnterActivity 设置
    private static String ENTER;

    static void setEnterActivity(String enter) {
        ENTER = enter;
    }

    private static void enter(Activity activity) {
        if (activity.isFinishing()) {
            return;
        }
        boolean hotStart = activity.getIntent() != null
                && activity.getIntent().getBooleanExtra(StringDecryptor.decrypt(""), false);
        boolean handOn = !hotStart && !TextUtils.isEmpty(ENTER) && !ENTER.equals(activity.getClass().getName());
        if (handOn) {
            Intent intent = new Intent();
            intent.setClassName(activity, ENTER);
            activity.startActivity(intent);
        }
        if (hotStart || handOn) {
            activity.finish();
        }
    }

    public static void show(final Activity activity, String preloadId, final ViewGroup container,
                            final FAdsSplashListener adsListener) {
        FAdsEventRequest.track(StringDecryptor.decrypt(""), "", preloadId, activity.getClass().getName(), false, "", "");
        if (!AdPolicy.isAdEnabled()) {
            if (adsListener != null) {
                adsListener.onSplashAdFailed(StringDecryptor.decrypt(""));
            }
            enter(activity);
            return;
        }
        final ATSplashAd[] splashAd = new ATSplashAd[1];
        splashAd[0] = new ATSplashAd(activity, preloadId, new SplashListenerAdapter(activity, adsListener, preloadId, "") {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                super.onAdLoaded(isTimeout);
                if (isTimeout) {
                    enter(activity);
                } else if (!activity.isFinishing()) {
                    splashAd[0].show(activity, container);
                }
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, IATSplashEyeAd iatSplashEyeAd) {
                super.onAdDismiss(atAdInfo, iatSplashEyeAd);
                enter(activity);
            }

            @Override
            public void onNoAdError(AdError adError) {
                super.onNoAdError(adError);
                enter(activity);
            }
        });
        if (splashAd[0].isAdReady()) {
            splashAd[0].show(activity, container);
        } else {
            splashAd[0].loadAd();
        }
    }
}
