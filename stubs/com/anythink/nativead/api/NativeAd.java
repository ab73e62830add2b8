// Stand-in for AnyThink's loaded native ad (com.anythink, not served): renders through the project's renderer,
// adds the close view, reports the impression once prepared, and a click on any of the click views.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATStandIn;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.List;

public class NativeAd {
    public interface DownloadConfirmListener {
        void onDownloadConfirm(Context context, ATAdInfo adInfo, View view, ATNetworkConfirmInfo networkConfirmInfo);
    }

    private final ATAdInfo adInfo;
    private final CustomNativeAd customNativeAd;
    private ATNativeDislikeListener dislikeListener;
    private ATNativeEventListener eventListener;
    private DownloadConfirmListener downloadConfirmListener;
    private boolean destroyed;

    NativeAd(Context context, ATAdInfo adInfo) {
        this.adInfo = adInfo;
        this.customNativeAd = new CustomNativeAd(context);
    }

    public ATAdInfo getAdInfo() {
        return adInfo;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        this.downloadConfirmListener = listener;
    }

    public void renderAdView(ATNativeAdView adView, ATNativeAdRenderer renderer) {
        View view = renderer.createView(adView.getContext(), 0);
        renderer.renderAdView(view, customNativeAd);
        adView.removeAllViews();
        adView.addView(view);
    }

    public void prepare(final ATNativeAdView adView, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> {
                    if (eventListener != null) eventListener.onAdClicked(adView, adInfo);
                });
            }
        }
        CustomNativeAd.ExtraInfo extraInfo = customNativeAd.getExtraInfo();
        View closeView = extraInfo == null ? null : extraInfo.getCloseView();
        if (closeView != null) {
            if (closeView.getParent() == null) adView.addView(closeView);
            closeView.setOnClickListener(v -> {
                if (dislikeListener != null) dislikeListener.onAdCloseButtonClick(adView, adInfo);
            });
        }
        ATStandIn.post(() -> {
            if (!destroyed && eventListener != null) eventListener.onAdImpressed(adView, adInfo);
        });
    }

    public void clear(ATNativeAdView adView) {
        adView.removeAllViews();
    }

    public void destory() {
        destroyed = true;
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
