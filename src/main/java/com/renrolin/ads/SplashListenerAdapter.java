/*
 * Adapts AnyThink splash callbacks to the app's FAdsSplashListener and records analytics for
 * loads, impressions, clicks and failures. Tracking runs first, and most listener callbacks are
 * skipped once the weakly held context is gone. Click, load and show reach the listener only when
 * it is an FAdsSplashListenerImpl, while close and failure go to any listener. Network id,
 * placement and revenue come from the ATAdInfo passed to each callback, with "" or 0 when it is
 * null. GDT download confirmations are shown in a custom dialog.
 */
package com.renrolin.ads;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.network.gdt.GDTDownloadFirmInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.anythink.splashad.api.IATSplashEyeAd;
import com.mdid.iidentifier.ui.Bi;
import com.renrolin.StringDecryptor;
import com.renrolin.bi.track.FAdsEventClick;
import com.renrolin.bi.track.FAdsEventFail;
import com.renrolin.bi.track.FAdsEventImpression;
import com.renrolin.bi.track.FAdsEventInfo;
import com.renrolin.bi.track.FAdsEventInfo1;
import com.renrolin.bi.track.FAdsEventInventory;
import com.renrolin.did.FAdsSplashListener;
import com.renrolin.did.FAdsSplashListenerImpl;
import com.renrolin.view.gdt.DownloadApkConfirmDialogWebView;

import java.lang.ref.WeakReference;

public abstract class SplashListenerAdapter implements ATSplashExListener {
    WeakReference<Context> reference;
    Context mContext;
    FAdsSplashListener listener;
    String placementId, scene;

    public SplashListenerAdapter(Context context, FAdsSplashListener listener, String placementId, String scene) {
        this.mContext = context;
        reference = new WeakReference<Context>(context);
        this.listener = listener;
        this.placementId = placementId;
        this.scene = scene;
    }

    private String getContextClassName() {
        if (mContext == null) {
            return "";
        }
        return mContext.getClass().getName();
    }


    /**
     * Fixed event type that tags every event this adapter tracks.
     */
    private String getEventType() {
        return StringDecryptor.decrypt("SHZresIo");
    }

    /**
     * A null ad info gives "" rather than "null"; the load and no-ad callbacks pass null, so their
     * events carry empty network fields.
     */
    private String getNetworkFirmId(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            return "";
        }
        return atAdInfo.getNetworkFirmId() + "";
    }

    private String getNetworkPlacementId(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            return "";
        }
        return atAdInfo.getNetworkPlacementId() + "";
    }

    /**
     * A null ad info counts as 0 revenue.
     */
    private double getPublisherRevenue(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            return 0;
        }
        return atAdInfo.getPublisherRevenue();
    }

    @Override
    public void onAdClick(ATAdInfo atAdInfo) {
        // The click's network id comes from the ad info of this callback.
        FAdsEventClick.track(getEventType(), scene, placementId, getContextClassName(), getNetworkFirmId(atAdInfo));
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null) {
            if (listener instanceof FAdsSplashListenerImpl) {
                ((FAdsSplashListenerImpl) listener).onSplashAdClicked();
            }
        }
    }

    @Override
    public void onAdDismiss(ATAdInfo atAdInfo, IATSplashEyeAd iatSplashEyeAd) {
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null) {
            listener.onSplashAdClosed();
        }
    }

    @Override
    public void onAdLoadTimeout() {

    }

    @Override
    public void onAdLoaded(boolean isTimeout) {
        // A timed-out load is not tracked as inventory; it is reported to the listener as a
        // failure with a fixed message.
        if (!isTimeout) {
            FAdsEventInventory.track(getEventType(), scene, placementId, getContextClassName(), getNetworkFirmId(null));
            if (reference == null || reference.get() == null) {
                return;
            }
            if (listener != null) {
                if (listener instanceof FAdsSplashListenerImpl) {
                    ((FAdsSplashListenerImpl) listener).onSplashAdLoad();
                }
            }
        } else {
            if (listener != null) {
                listener.onSplashAdFailed(StringDecryptor.decrypt("T2l3dN9gsnpVeKaa4NHNLaU/Tni0PgAs"));
            }
        }
    }

    @Override
    public void onAdShow(ATAdInfo atAdInfo) {
        // The impression is reported before the context check, so it is recorded even after the
        // context has been collected.
        Bi.keyEventReport(1, placementId, atAdInfo.getEcpm());
        FAdsEventImpression.track(getPublisherRevenue(atAdInfo), getEventType(), scene, placementId, getContextClassName(), getNetworkFirmId(atAdInfo));
        FAdsEventInfo.track(mContext, atAdInfo);
        FAdsEventInfo1.track(mContext, atAdInfo);
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null) {
            if (listener instanceof FAdsSplashListenerImpl) {
                ((FAdsSplashListenerImpl) listener).onSplashAdShowed();
            }
        }
    }

    @Override
    public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {

    }

    @Override
    public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo confirmInfo) {
        // Only GDT confirm info gets a dialog, built with its app info URL and given the network's
        // confirm callback; other confirm info is ignored here.
        if (confirmInfo instanceof GDTDownloadFirmInfo) {
            // GDT 开屏自定义二次弹窗
            GDTDownloadFirmInfo gdtDownloadFirmInfo = (GDTDownloadFirmInfo) confirmInfo;
            new DownloadApkConfirmDialogWebView(context,
                    gdtDownloadFirmInfo.appInfoUrl,
                    gdtDownloadFirmInfo.confirmCallBack).show();
        }
    }

    @Override
    public void onNoAdError(AdError adError) {
        // Tracked as a failed request with the full error text, then the same text is passed to
        // onSplashAdFailed.
        FAdsEventFail.track(getEventType(), scene, placementId, getContextClassName(), getNetworkFirmId(null), adError.getFullErrorInfo(), "request", getNetworkPlacementId(null));
        if (reference == null || reference.get() == null) {
            return;
        }
        if (listener != null) {
            listener.onSplashAdFailed(adError.getFullErrorInfo());
        }
    }

}
