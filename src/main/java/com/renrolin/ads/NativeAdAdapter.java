/*
 * One object acts as network, event and dislike listener for a native ad placement. It tracks
 * load, failure, impression and click through the FAdsEvent trackers, and forwards each to the
 * app's FAdsNativeListener while the weakly referenced context is alive. Load and failure
 * callbacks carry no ATAdInfo, so their firm and placement ids are passed as null and come out as
 * "". Impression and click use the ATAdInfo the SDK passes in. A close-button click removes the ad
 * view from its parent before any liveness check.
 */
package com.renrolin.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.mdid.iidentifier.ui.Bi;
import com.renrolin.StringDecryptor;
import com.renrolin.bi.track.FAdsEventClick;
import com.renrolin.bi.track.FAdsEventFail;
import com.renrolin.bi.track.FAdsEventImpression;
import com.renrolin.bi.track.FAdsEventInfo;
import com.renrolin.bi.track.FAdsEventInfo1;
import com.renrolin.bi.track.FAdsEventInventory;
import com.renrolin.did.FAdsBannerListenerImpl;
import com.renrolin.did.FAdsNativeListener;
import com.renrolin.did.FAdsNativeListenerImpl;

import java.lang.ref.WeakReference;

public class NativeAdAdapter extends ATNativeDislikeListener implements ATNativeEventListener, ATNativeNetworkListener {

    Context mContext;
    WeakReference<Context> reference;
    FAdsNativeListener listener;

    String placementId;
    String scene;

    public NativeAdAdapter(Context mContext, FAdsNativeListener listener, String placementId, String scene) {
        this.mContext = mContext;
        this.reference = new WeakReference<>(mContext);
        this.listener = listener;
        this.placementId = placementId;
        this.scene = scene;
    }

    @Override
    public void onNativeAdLoaded() {
        String trackingKey = getTrackingKey();
        String classPath = getContextClassName();
        // No ad info exists at load time, so the null argument makes the firm id "".
        FAdsEventInventory.track(trackingKey, scene, placementId, classPath, getNetworkFirmId(null));
        if (reference == null || reference.get() == null) {
            return;
        }
        // Only an FAdsNativeListenerImpl receives the load callback.
        if (listener != null && listener instanceof FAdsNativeListenerImpl) {
            ((FAdsNativeListenerImpl) listener).onAdLoad();
        }
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        String trackingKey = getTrackingKey();
        String classPath = getContextClassName();
        // Both the firm id and the network placement id come out as "" here because no ad info is
        // passed.
        FAdsEventFail.track(trackingKey, scene, placementId, classPath, getNetworkFirmId(null),
                adError.getFullErrorInfo(), "request", getNetworkPlacementId(null));
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null) {
            listener.onAdFailed(adError.getFullErrorInfo());
        }
    }

    @Override
    public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
        Bi.keyEventReport(1, placementId, entity.getEcpm());
        String trackingKey = getTrackingKey();
        String classPath = getContextClassName();
        // Revenue and firm id come from the impressed entity; they fall back to 0 and "" if the
        // entity is null.
        FAdsEventImpression.track(getRevenue(entity), trackingKey, scene, placementId, classPath, getNetworkFirmId(entity));
        // The info trackers use mContext directly and so run before the liveness check.
        FAdsEventInfo.track(mContext, entity);
        FAdsEventInfo1.track(mContext, entity);
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null) {
            listener.onAdReady();
        }
    }

    @Override
    public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
        String trackingKey = getTrackingKey();
        String classPath = getContextClassName();
        FAdsEventClick.track(trackingKey, scene, placementId, classPath, getNetworkFirmId(entity));
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo atAdInfo) {
        // The view is removed before the liveness check, so a closed ad leaves the layout even
        // after the context is gone.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (reference == null || reference.get() == null) {
            return;
        }
        // Only a listener of type FAdsBannerListenerImpl is told of the close; any other listener
        // is skipped.
        if (listener != null && listener instanceof FAdsBannerListenerImpl) {
            ((FAdsBannerListenerImpl) listener).onAdClose();
        }
    }

    @Override
    public void onAdVideoStart(ATNativeAdView view) {
    }

    @Override
    public void onAdVideoProgress(ATNativeAdView view, int progress) {
    }

    @Override
    public void onAdVideoEnd(ATNativeAdView view) {
    }

    /**
     * Appends the firm id to "", so an id of 8 becomes "8"; a null entity gives "".
     */
    private String getNetworkFirmId(ATAdInfo entity) {
        String firmId = "";
        if (entity != null) {
            firmId += entity.getNetworkFirmId();
        }
        return firmId;
    }

    /**
     * Appends the network placement id to ""; a null entity gives "".
     */
    private String getNetworkPlacementId(ATAdInfo entity) {
        String id = "";
        if (entity != null) {
            id += entity.getNetworkPlacementId();
        }
        return id;
    }

    /**
     * The returned key is the first argument of every tracker call in this class.
     */
    private String getTrackingKey() {
        return StringDecryptor.decrypt("");
    }

    private String getContextClassName() {
        if (mContext == null) {
            return "";
        }
        return mContext.getClass().getName();
    }

    /**
     * Returns 0 for a null entity, so impression tracking always receives a number.
     */
    private double getRevenue(ATAdInfo entity) {
        if (entity == null) {
            return 0;
        }
        return entity.getPublisherRevenue();
    }
}
