package com.renrolin.did;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.anythink.banner.api.ATBannerView;
import com.renrolin.StringDecryptor;
import com.renrolin.ads.BannerAdAdapter;
import com.renrolin.bi.track.FAdsEventFail;
import com.renrolin.bi.track.FAdsEventRequest;
import com.renrolin.support.AdPolicy;
import com.renrolin.support.DensityUtil;
import com.renrolin.support.NetworkChecker;

public class FAdsBanner {

    private ATBannerView mBannerView;

    private String getName() {
        return StringDecryptor.decrypt("");
    }

    private String getNetworkFirmId() {
        String id = "";
        try {
            if (mBannerView != null && mBannerView.checkAdStatus() != null && mBannerView.checkAdStatus().getATTopAdInfo() != null) {
                id = id + mBannerView.checkAdStatus().getATTopAdInfo().getNetworkFirmId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    private void onFailed(Context context, String preloadId, FAdsBannerListener adsListener, String from) {
        if (adsListener != null) {
            adsListener.onAdFailed(StringDecryptor.decrypt(""));
        }
        FAdsEventFail.track(getName(), from, preloadId, context.getClass().getName(),
                getNetworkFirmId(), StringDecryptor.decrypt(""), "");
    }

    public void onDestroy() {
        if (mBannerView != null) {
            mBannerView.destroy();
            mBannerView = null;
        }
    }

    public void show(Context context, String preloadId, FAdsBannerSize adsBannerSize,
                     RelativeLayout adsLayout, FAdsBannerListener adsListener, String from) {
        show(context, preloadId, adsBannerSize.getWidth(), adsBannerSize.getHeight(), adsLayout,
                adsListener, from);
    }

    public void show(Context context, String preloadId, int width, int height,
                     RelativeLayout adsLayout, FAdsBannerListener adsListener, String from) {
        FAdsEventRequest.track(getName(), from, preloadId, context.getClass().getName(),
                false, "", getNetworkFirmId());
        if (!NetworkChecker.isNetworkAvailable(context)) {
            onFailed(context, preloadId, adsListener, from);
            return;
        }
        if (!AdPolicy.isAdEnabled()) {
            onFailed(context, preloadId, adsListener, from);
            return;
        }
        if (!AdPolicy.isPageAllowed(context)) {
            onFailed(context, preloadId, adsListener, from);
            return;
        }
        onDestroy();
        mBannerView = new ATBannerView(context);
        mBannerView.setPlacementId(preloadId);
        mBannerView.setBannerAdListener(new BannerAdAdapter(context, adsListener, mBannerView, preloadId, from));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width ==
                0 ? ViewGroup.LayoutParams.MATCH_PARENT : DensityUtil.dp2px(context, width),
                height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT :
                        DensityUtil.dp2px(context, height));
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        mBannerView.setLayoutParams(params);
        adsLayout.removeAllViews();
        adsLayout.addView(mBannerView);
        mBannerView.loadAd();
    }
}
