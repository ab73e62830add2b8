/*
 * Receives AnyThink banner events for one ATBannerView and placement, records each load, failure,
 * click and impression through the FAdsEvent trackers, and then passes the event on to the app's
 * FAdsBannerListener. Each tracking call runs before the listener check, so events are still
 * recorded after the context is gone. The listener is told only while the weakly held context is
 * alive. Network details are read again at each event from the banner view's top ad in
 * checkAdStatus. Load, close and refresh reach the listener only when it is an
 * FAdsBannerListenerImpl.
 */
package com.renrolin.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.mdid.iidentifier.ui.Bi;
import com.renrolin.StringDecryptor;
import com.renrolin.bi.track.FAdsEventClick;
import com.renrolin.bi.track.FAdsEventFail;
import com.renrolin.bi.track.FAdsEventImpression;
import com.renrolin.bi.track.FAdsEventInfo;
import com.renrolin.bi.track.FAdsEventInfo1;
import com.renrolin.bi.track.FAdsEventInventory;
import com.renrolin.did.FAdsBannerListener;
import com.renrolin.did.FAdsBannerListenerImpl;

import java.lang.ref.WeakReference;

public class BannerAdAdapter implements ATBannerListener {

    /**
     * This strong reference supplies the tracked class name and the info-tracker context.
     * contextRef only decides whether the listener is still called.
     */
    Context context;
    FAdsBannerListener listener;

    WeakReference<Context> contextRef;

    ATBannerView bannerView;

    String placementId;
    String scene;

    public BannerAdAdapter(Context context, FAdsBannerListener listener, ATBannerView bannerView, String placementId, String scene) {
        this.context = context;
        this.contextRef = new WeakReference<>(context);
        this.listener = listener;
        this.bannerView = bannerView;
        this.placementId = placementId;
        this.scene = scene;
    }


    @Override
    public void onBannerLoaded() {
        String trackingKey = getTrackingKey();
        String classPath = getContextClassName();
        FAdsEventInventory.track(trackingKey, scene, placementId, classPath, getNetworkFirmId());
        // Because of the instanceof test, any other listener type skips the load callback without
        // error.
        if (contextRef != null && contextRef.get() != null && listener != null && listener instanceof FAdsBannerListenerImpl) {
            ((FAdsBannerListenerImpl) listener).onAdLoad();
        }
    }

    @Override
    public void onBannerFailed(AdError adError) {
        String trackingKey = getTrackingKey();
        String classPath = getContextClassName();
        // The fixed label "request" is sent along with the full SDK error text and the network
        // placement id, both read when the callback fires.
        FAdsEventFail.track(trackingKey, scene, placementId, classPath, getNetworkFirmId(),
                adError.getFullErrorInfo(), "request", getNetworkPlacementId());
        if (contextRef != null && contextRef.get() != null && listener != null) {
            listener.onAdFailed(adError.getFullErrorInfo());
        }
    }

    @Override
    public void onBannerClicked(ATAdInfo adInfo) {
        String trackingKey = getTrackingKey();
        String classPath = getContextClassName();
        FAdsEventClick.track(trackingKey, scene, placementId, classPath, getNetworkFirmId());
        if (contextRef != null && contextRef.get() != null && listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onBannerShow(ATAdInfo adInfo) {
        Bi.keyEventReport(1, placementId, adInfo.getEcpm());
        String trackingKey = getTrackingKey();
        String classPath = getContextClassName();
        // Revenue here comes from the banner view's current top ad through getRevenue, not from
        // the adInfo passed in. It is 0 when no top ad can be read.
        FAdsEventImpression.track(getRevenue(), trackingKey, scene, placementId, classPath, getNetworkFirmId());
        // Both info trackers get the strong context, so they run even after contextRef has been
        // cleared.
        FAdsEventInfo.track(context, adInfo);
        FAdsEventInfo1.track(context, adInfo);
        if (contextRef != null && contextRef.get() != null && listener != null) {
            listener.onAdReady();
        }
    }

    @Override
    public void onBannerClose(ATAdInfo adInfo) {
        // Detaches the banner from whatever ViewGroup holds it, so a closed banner leaves the
        // layout. This happens whether or not the context is still alive.
        if (bannerView != null && bannerView.getParent() != null) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        if (contextRef != null && contextRef.get() != null && listener != null && listener instanceof FAdsBannerListenerImpl) {
            ((FAdsBannerListenerImpl) listener).onAdClose();
        }
    }

    /**
     * Refresh failures are neither tracked nor forwarded.
     */
    @Override
    public void onBannerAutoRefreshFail(AdError adError) {

    }

    @Override
    public void onBannerAutoRefreshed(ATAdInfo adInfo) {
        if (contextRef != null && contextRef.get() != null && listener != null && listener instanceof FAdsBannerListenerImpl) {
            ((FAdsBannerListenerImpl) listener).onAdRefresh();
        }
    }

    /**
     * Builds the firm id by appending it to "", so whatever type the SDK returns becomes its text;
     * for example, a top ad with firm id 8 gives "8". A missing step in the status chain, or an
     * exception while reading it, leaves "".
     */
    private String getNetworkFirmId() {
        String firmId = "";
        try {
            // checkAdStatus is called again at each step instead of being stored, so every read
            // queries the view afresh.
            if (bannerView != null && bannerView.checkAdStatus() != null && bannerView.checkAdStatus().getATTopAdInfo() != null) {
                firmId += bannerView.checkAdStatus().getATTopAdInfo().getNetworkFirmId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return firmId;
    }

    /**
     * Follows the same pattern as getNetworkFirmId and returns "" when no top ad is available.
     */
    private String getNetworkPlacementId() {
        String id = "";
        try {
            if (bannerView != null && bannerView.checkAdStatus() != null && bannerView.checkAdStatus().getATTopAdInfo() != null) {
                id += bannerView.checkAdStatus().getATTopAdInfo().getNetworkPlacementId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * The returned key is the first argument of every tracker call in this class.
     */
    private String getTrackingKey() {
        return StringDecryptor.decrypt("");
    }

    /**
     * Returns the context's fully qualified class name, such as the hosting activity's, or "" when
     * no context was given.
     */
    private String getContextClassName() {
        if (context == null) {
            return "";
        }
        return context.getClass().getName();
    }

    /**
     * Falls back to 0 when there is no top ad or reading it throws, so impression tracking always
     * gets a number.
     */
    private double getRevenue() {
        try {
            if (bannerView != null && bannerView.checkAdStatus() != null && bannerView.checkAdStatus().getATTopAdInfo() != null) {
                return bannerView.checkAdStatus().getATTopAdInfo().getPublisherRevenue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
