/*
 * Adapts AnyThink rewarded-video callbacks to the app's FAdsRewardedVideoListener and records
 * analytics events along the way. The load, impression, click and failure callbacks send their
 * tracking event first. Only after that do they check whether the context is still reachable
 * through the weak reference, and they skip the app listener if it is gone. Optional calls are
 * reached through instanceof checks on FAdsRewardedVideoListenerImpl and
 * FAdsRewardedVideoListenerExtend, so a plain listener receives only reward, close and failure
 * calls. Network id, network placement and eCPM are read from the top ad info returned by
 * mATRewardVideoAd's checkAdStatus.
 */
package com.renrolin.ads;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.mdid.iidentifier.ui.Bi;
import com.renrolin.StringDecryptor;
import com.renrolin.bi.track.FAdsEventClick;
import com.renrolin.bi.track.FAdsEventFail;
import com.renrolin.bi.track.FAdsEventImpression;
import com.renrolin.bi.track.FAdsEventInfo;
import com.renrolin.bi.track.FAdsEventInfo1;
import com.renrolin.bi.track.FAdsEventInventory;
import com.renrolin.support.RewardViewHelper;
import com.renrolin.support.RewardToast;
import com.renrolin.did.FAdsRewardedVideoListener;
import com.renrolin.did.FAdsRewardedVideoListenerExtend;
import com.renrolin.did.FAdsRewardedVideoListenerImpl;

import java.lang.ref.WeakReference;

public class RewardVideoListenerAdapter implements ATRewardVideoListener {
    /**
     * reference decides whether listener callbacks still run; mContext supplies the context class
     * name and is passed to the info tracking calls.
     */
    WeakReference<Context> reference;
    Context mContext;
    FAdsRewardedVideoListener listener;
    ATRewardVideoAd mATRewardVideoAd;
    String placementId;
    String scene;
    /**
     * When true, a started video also shows the reward helper view and the reward toast.
     */
    boolean popups;

    public RewardVideoListenerAdapter(Context context, FAdsRewardedVideoListener listener, ATRewardVideoAd mATRewardVideoAd, String placementId, String scene, boolean popups) {
        this.mContext = context;
        reference = new WeakReference<Context>(context);
        this.listener = listener;
        this.mATRewardVideoAd = mATRewardVideoAd;
        this.placementId = placementId;
        this.scene = scene;
        this.popups = popups;
    }

    private String getContextClassName() {
        if (mContext == null) {
            return "";
        }
        return mContext.getClass().getName();
    }

    private String getEventType() {
        // Every event this adapter tracks is tagged with this same fixed event type.
        return StringDecryptor.decrypt("SWNwesMkpXs=");
    }

    /**
     * Each lookup calls checkAdStatus again at every step, prints and swallows any exception, and
     * falls back to "" (0 in getEcpm) when there is no status or top ad info.
     */
    private String getNetworkFirmId() {
        String networkFirmId = "";
        try {
            if (mATRewardVideoAd != null && mATRewardVideoAd.checkAdStatus() != null) {
                if (mATRewardVideoAd.checkAdStatus().getATTopAdInfo() != null) {
                    // The numeric id becomes text by concatenation, so an id of 8 becomes "8".
                    networkFirmId = mATRewardVideoAd.checkAdStatus().getATTopAdInfo().getNetworkFirmId() + "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return networkFirmId;
    }

    /**
     * Same lookup as getNetworkFirmId but for the network's placement id; it is used only in the
     * failure event.
     */
    private String getNetworkPlacementId() {
        String networkFirmId = "";
        try {
            if (mATRewardVideoAd != null && mATRewardVideoAd.checkAdStatus() != null) {
                if (mATRewardVideoAd.checkAdStatus().getATTopAdInfo() != null) {
                    networkFirmId = mATRewardVideoAd.checkAdStatus().getATTopAdInfo().getNetworkPlacementId() + "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return networkFirmId;
    }

    /**
     * Public, unlike the other lookups; onRewardedVideoAdLoaded passes its result to onAdLoad.
     */
    public double getEcpm() {
        double ecpm = 0;
        try {
            if (mATRewardVideoAd != null && mATRewardVideoAd.checkAdStatus() != null) {
                if (mATRewardVideoAd.checkAdStatus().getATTopAdInfo() != null) {
                    ecpm = mATRewardVideoAd.checkAdStatus().getATTopAdInfo().getEcpm();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ecpm;
    }

    @Override
    public void onReward(ATAdInfo atAdInfo) {
        // The reward is forwarded only while the context is reachable, and no tracking event is
        // sent for it.
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null) {
            listener.onRewardedVideoAdRewarded();
        }
        // An Extend listener gets both the plain reward call and onAdRewarded with the eCPM from
        // this callback's ad info.
        if (listener instanceof FAdsRewardedVideoListenerExtend) {
            ((FAdsRewardedVideoListenerExtend) listener).onAdRewarded(atAdInfo.getEcpm());
        }
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
        // These reports run before the context check, so an impression is recorded even after the
        // context is gone; revenue and network id come from the callback's ad info, not from
        // checkAdStatus.
        Bi.keyEventReport(1, placementId, atAdInfo.getEcpm());
        FAdsEventImpression.track(atAdInfo.getPublisherRevenue(), getEventType(), scene, placementId, getContextClassName(), atAdInfo.getNetworkFirmId() + "");
        FAdsEventInfo.track(mContext, atAdInfo);
        FAdsEventInfo1.track(mContext, atAdInfo);
        if (reference == null || reference.get() == null) {
            return;
        }
        // Both showed and started are signalled from this single play-start callback.
        if (listener instanceof FAdsRewardedVideoListenerImpl) {
            ((FAdsRewardedVideoListenerImpl) listener).onRewardedVideoAdShowed();
            ((FAdsRewardedVideoListenerImpl) listener).onRewardedVideoAdStarted();
        }
        // The toast is built with the context taken from the weak reference, which the check above
        // has confirmed is still present.
        if (popups) {
            RewardViewHelper.getInstance().show(true);
            RewardToast.getInstance(reference.get()).show();
        }
    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener instanceof FAdsRewardedVideoListenerImpl) {
            ((FAdsRewardedVideoListenerImpl) listener).onRewardedVideoAdEnded();
        }
    }

    /**
     * Play failures are neither tracked nor forwarded to the listener.
     */
    @Override
    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null) {
            listener.onRewardedVideoAdClosed();
        }
    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
        // Unlike the impression, the click's network id comes from checkAdStatus rather than from
        // the callback's ad info.
        FAdsEventClick.track(getEventType(), scene, placementId, getContextClassName(), getNetworkFirmId());
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener instanceof FAdsRewardedVideoListenerImpl) {
            ((FAdsRewardedVideoListenerImpl) listener).onRewardedVideoAdClicked();
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Inventory is tracked on every load; the listener then learns the video is available and,
        // for an Extend listener, the top ad's eCPM.
        FAdsEventInventory.track(getEventType(), scene, placementId, getContextClassName(), getNetworkFirmId());
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener instanceof FAdsRewardedVideoListenerImpl) {
            ((FAdsRewardedVideoListenerImpl) listener).onRewardedVideoAvailabilityChanged(true);
        }
        if (listener instanceof FAdsRewardedVideoListenerExtend) {
            ((FAdsRewardedVideoListenerExtend) listener).onAdLoad(getEcpm());
        }
    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
        // A load failure is tracked as a failed request with the full error text and network
        // placement, then passed on as a show failure.
        FAdsEventFail.track(getEventType(), scene, placementId, getContextClassName(), getNetworkFirmId(), adError.getFullErrorInfo(), "request", getNetworkPlacementId());

        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null) {
            listener.onRewardedVideoAdShowFailed(adError.getFullErrorInfo());
        }
    }

}
