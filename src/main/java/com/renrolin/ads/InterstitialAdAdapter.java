/*
 * Bridges AnyThink interstitial callbacks for one ATInterstitial to the app's
 * FAdsInterstitialListener. Load, click, show and load-failure events are first recorded through
 * the FAdsEvent trackers. After tracking, each callback returns early once the weakly referenced
 * context has been collected, so the listener and the tip helpers are reached only while it lives.
 * On show, the popups flag given at construction goes to TipViewHelper and TipToastManager after
 * the listener has been told. The video start, end and error callbacks do nothing.
 */
package com.renrolin.ads;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.mdid.iidentifier.ui.Bi;
import com.renrolin.StringDecryptor;
import com.renrolin.bi.track.FAdsEventClick;
import com.renrolin.bi.track.FAdsEventFail;
import com.renrolin.bi.track.FAdsEventImpression;
import com.renrolin.bi.track.FAdsEventInfo;
import com.renrolin.bi.track.FAdsEventInfo1;
import com.renrolin.bi.track.FAdsEventInventory;
import com.renrolin.did.FAdsInterstitialListener;
import com.renrolin.did.FAdsInterstitialListenerImpl;
import com.renrolin.support.TipToastManager;
import com.renrolin.support.TipViewHelper;

import java.lang.ref.WeakReference;

public class InterstitialAdAdapter implements ATInterstitialListener {

    Context mContext;
    WeakReference<Context> reference;
    FAdsInterstitialListener listener;
    ATInterstitial mATInterstitial;
    String placementId;
    String scene;
    /**
     * Passed unchanged to both tip helpers on each show; the adapter reads it nowhere else.
     */
    boolean popups;

    public InterstitialAdAdapter(Context mContext, FAdsInterstitialListener listener,
                                 ATInterstitial interstitial, String placementId, String scene, boolean popups) {
        this.mContext = mContext;
        this.reference = new WeakReference<>(mContext);
        this.listener = listener;
        this.mATInterstitial = interstitial;
        this.placementId = placementId;
        this.scene = scene;
        this.popups = popups;
    }

    @Override
    public void onInterstitialAdLoaded() {
        String trackingKey = getTrackingKey();
        String classPath = getContextClassName();
        FAdsEventInventory.track(trackingKey, scene, placementId, classPath, getNetworkFirmId());
        // The early return comes after tracking, so inventory is counted even when no one is left
        // to notify.
        if (reference == null || reference.get() == null) {
            return;
        }
        // Only the Impl type is told of the availability change, and a load always sends true.
        if (listener != null && listener instanceof FAdsInterstitialListenerImpl) {
            ((FAdsInterstitialListenerImpl) listener).onInterstitialAdAvailabilityChanged(true);
        }
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {

    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
        String trackingKey = getTrackingKey();
        String classPath = getContextClassName();
        FAdsEventClick.track(trackingKey, scene, placementId, classPath, getNetworkFirmId());
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null && listener instanceof FAdsInterstitialListenerImpl) {
            ((FAdsInterstitialListenerImpl) listener).onInterstitialAdClicked();
        }
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo atAdInfo) {
        Bi.keyEventReport(1, placementId, atAdInfo.getEcpm());
        String trackingKey = getTrackingKey();
        String classPath = getContextClassName();
        // Unlike the helper methods, this call takes revenue and firm id straight from the shown
        // ad's info. Appending "" turns the firm id into text, so 8 becomes "8".
        FAdsEventImpression.track(atAdInfo.getPublisherRevenue(), trackingKey, scene, placementId, classPath, atAdInfo.getNetworkFirmId() + "");
        // The info trackers take mContext directly and so run before the liveness check.
        FAdsEventInfo.track(mContext, atAdInfo);
        FAdsEventInfo1.track(mContext, atAdInfo);
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null && listener instanceof FAdsInterstitialListenerImpl) {
            ((FAdsInterstitialListenerImpl) listener).onInterstitialAdShowed();
        }
        // Both tip helpers run only after the liveness check passed. That check is also why
        // reference.get() can be handed to TipToastManager on the next line.
        TipViewHelper.getInstance().show(popups);
        TipToastManager.getInstance(reference.get()).start(popups);
    }

    /**
     * Closing is not tracked, and the listener hears of it only while the context is alive.
     */
    @Override
    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null) {
            listener.onInterstitialAdClosed();
        }
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        String trackingKey = getTrackingKey();
        String classPath = getContextClassName();
        // The fixed label "request" is sent with the full SDK error text and the network placement
        // id from the current top ad.
        FAdsEventFail.track(trackingKey, scene, placementId, classPath, getNetworkFirmId(),
                adError.getFullErrorInfo(), "request", getNetworkPlacementId());
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null) {
            // The listener receives a load failure as a show failure, carrying the full SDK error
            // text.
            listener.onInterstitialAdShowFailed(adError.getFullErrorInfo());
        }
    }

    /**
     * Reads the firm id from the interstitial's top ad by appending it to "". It gives "" when the
     * status chain is incomplete or reading it throws.
     */
    private String getNetworkFirmId() {
        String firmId = "";
        try {
            if (mATInterstitial != null && mATInterstitial.checkAdStatus() != null && mATInterstitial.checkAdStatus().getATTopAdInfo() != null) {
                firmId += mATInterstitial.checkAdStatus().getATTopAdInfo().getNetworkFirmId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return firmId;
    }

    /**
     * Works the same way as getNetworkFirmId and returns "" when no top ad can be read.
     */
    private String getNetworkPlacementId() {
        String id = "";
        try {
            if (mATInterstitial != null && mATInterstitial.checkAdStatus() != null && mATInterstitial.checkAdStatus().getATTopAdInfo() != null) {
                id += mATInterstitial.checkAdStatus().getATTopAdInfo().getNetworkPlacementId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Static because it uses no instance state; its result is the first argument of every tracker
     * call here.
     */
    private static String getTrackingKey() {
        return StringDecryptor.decrypt("");
    }

    /**
     * Returns the context's fully qualified class name, or "" without a context.
     */
    private String getContextClassName() {
        if (mContext == null) {
            return "";
        }
        return mContext.getClass().getName();
    }

}
