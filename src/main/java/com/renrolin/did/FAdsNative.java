package com.renrolin.did;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.NativeAd;
import com.anythink.network.gdt.GDTDownloadFirmInfo;
import com.renrolin.R;
import com.renrolin.StringDecryptor;
import com.renrolin.ads.NativeAdAdapter;
import com.renrolin.ads.NativeAdRenderer;
import com.renrolin.bi.track.FAdsEventFail;
import com.renrolin.bi.track.FAdsEventRequest;
import com.renrolin.support.AdPolicy;
import com.renrolin.support.DensityUtil;
import com.renrolin.support.NetworkChecker;
import com.renrolin.view.gdt.DownloadApkConfirmDialogWebView;

import java.util.HashMap;
import java.util.Map;

public class FAdsNative {

    private ATNative mATNative;
    private NativeAd mNativeAd;
    private ATNativeAdView anyThinkNativeAdView;

    private String getName() {
        return StringDecryptor.decrypt("");
    }

    private String getNetworkFirmId() {
        String id = "";
        try {
            if (mNativeAd != null && mNativeAd.getAdInfo() != null) {
                id = id + mNativeAd.getAdInfo().getNetworkFirmId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    private double getPublisherRevenue() {
        double revenue = 0;
        try {
            if (mNativeAd != null && mNativeAd.getAdInfo() != null) {
                revenue = mNativeAd.getAdInfo().getPublisherRevenue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return revenue;
    }

    private ImageView initCloseView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.ad_close);
        int imgPadding = DensityUtil.dp2px(context, 5f);
        imageView.setPadding(imgPadding, imgPadding, imgPadding, imgPadding);
        int wh = DensityUtil.dp2px(context, 30f);
        int margin = DensityUtil.dp2px(context, 2f);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(wh, wh);
        params.topMargin = margin;
        params.rightMargin = margin;
        params.gravity = Gravity.TOP | Gravity.RIGHT;
        imageView.setLayoutParams(params);
        return imageView;
    }

    private void setAdHeight(Context context, int width, int height) {
        if (mATNative != null) {
            if (width == 375 && height != 0) {
                int padding = DensityUtil.dp2px(context, 10f);
                int actualWidth = context.getResources().getDisplayMetrics().widthPixels - padding * 2;
                int actualHeight = DensityUtil.dp2px(context, height);
                Map<String, Object> params = new HashMap<>();
                params.put(StringDecryptor.decrypt(""), actualWidth);
                params.put(StringDecryptor.decrypt(""), actualHeight);
                mATNative.setLocalExtra(params);
            } else if (width == 0 && height == 0) {
                int padding = DensityUtil.dp2px(context, 10f);
                int actualWidth = context.getResources().getDisplayMetrics().widthPixels - padding * 2;
                Map<String, Object> params = new HashMap<>();
                params.put(StringDecryptor.decrypt(""), actualWidth);
                params.put(StringDecryptor.decrypt(""), ViewGroup.LayoutParams.WRAP_CONTENT);
                mATNative.setLocalExtra(params);
            } else {
                int actualWidth = DensityUtil.dp2px(context, width);
                int actualHeight = DensityUtil.dp2px(context, height);
                Map<String, Object> map = new HashMap<>();
                map.put(StringDecryptor.decrypt(""), actualWidth);
                map.put(StringDecryptor.decrypt(""), actualHeight);
                mATNative.setLocalExtra(map);
            }
        }
    }

    private void setAdListener(final Context context, final int width, final int height,
                               final RelativeLayout adsLayout, final String preloadId,
                               final FAdsNativeListener adsListener, final String from) {
        NativeAdAdapter adapter = new NativeAdAdapter(context, adsListener, preloadId, from) {
            @Override
            public void onNativeAdLoaded() {
                super.onNativeAdLoaded();
                FAdsNative.this.setAdLoadAfter(context, width, height, adsLayout, preloadId, adsListener, from);
            }
        };
        mATNative = new ATNative(context, preloadId, adapter);
        setAdHeight(context, width, height);
        if (mATNative.checkAdStatus() != null && mATNative.checkAdStatus().isLoading()) {
            if (adsListener != null) {
                adsListener.onAdFailed(StringDecryptor.decrypt(""));
            }
            FAdsEventFail.track(getName(), from, preloadId, context.getClass().getName(),
                    getNetworkFirmId(), StringDecryptor.decrypt(""), "");
            return;
        }
        if (mATNative != null) {
            mATNative.makeAdRequest();
        }
    }

    private void setAdLoadAfter(Context context, int width, int height, RelativeLayout adsLayout,
                                String preloadId, FAdsNativeListener adsListener, String from) {
        if (mATNative != null) {
            NativeAd nativeAd = mATNative.getNativeAd();
            if (nativeAd != null) {
                if (anyThinkNativeAdView != null) {
                    anyThinkNativeAdView.removeAllViews();
                }
                mNativeAd = nativeAd;
                NativeAdAdapter adapter = new NativeAdAdapter(context, adsListener, preloadId, from);
                mNativeAd.setDislikeCallbackListener(adapter);
                mNativeAd.setNativeEventListener(adapter);
                anyThinkNativeAdView = new ATNativeAdView(context);
                NativeAdRenderer nativeAdRenderer = new NativeAdRenderer(context);
                nativeAdRenderer.setCloseView2(initCloseView(context));
                if (AdPolicy.isDownloadConfirm()) {
                    mNativeAd.setDownloadConfirmListener(new NativeAd.DownloadConfirmListener() {
                        @Override
                        public void onDownloadConfirm(Context context, ATAdInfo adInfo,
                                                      View view, ATNetworkConfirmInfo networkConfirmInfo) {
                            if (networkConfirmInfo instanceof GDTDownloadFirmInfo) {
                                GDTDownloadFirmInfo gdtDownloadFirmInfo = ((GDTDownloadFirmInfo) networkConfirmInfo);
                                DownloadApkConfirmDialogWebView dialog = new DownloadApkConfirmDialogWebView(context,
                                        gdtDownloadFirmInfo.appInfoUrl, gdtDownloadFirmInfo.confirmCallBack);
                                dialog.show();

                            }
                        }
                    });
                }
                mNativeAd.renderAdView(anyThinkNativeAdView, nativeAdRenderer);
                mNativeAd.prepare(anyThinkNativeAdView, nativeAdRenderer.getClickViews(), null);

                adsLayout.removeAllViews();
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width ==
                        0 ? ViewGroup.LayoutParams.MATCH_PARENT : DensityUtil.dp2px(context, width),
                        height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT :
                                DensityUtil.dp2px(context, height));
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                anyThinkNativeAdView.setLayoutParams(params);
                adsLayout.addView(anyThinkNativeAdView);
            } else {
                if (adsListener != null) {
                    adsListener.onAdFailed(StringDecryptor.decrypt(""));
                }
                FAdsEventFail.track(getName(), from, preloadId, context.getClass().getName(),
                        getNetworkFirmId(), StringDecryptor.decrypt(""), "");
            }
        }
    }

    public void onDestroy() {
        try {
            if (mNativeAd != null) {
                if (anyThinkNativeAdView != null) {
                    anyThinkNativeAdView.removeAllViews();
                    mNativeAd.clear(anyThinkNativeAdView);
                }
                mNativeAd.setDislikeCallbackListener(null);
                mNativeAd.setNativeEventListener(null);
                mNativeAd.destory();
                mNativeAd = null;
            }
            if (mATNative != null) {
                mATNative = null;
            }
        } catch (Exception e) {
        }
    }

    public void onPause() {
        if (mNativeAd != null) {
            mNativeAd.onPause();
        }
    }

    public void onResume() {
        if (mNativeAd != null) {
            mNativeAd.onResume();
        }
    }

    public void show(Context context, String preloadId, int width, int height,
                     RelativeLayout adsLayout) {
        show(context, preloadId, width, height, adsLayout, null);
    }

    public void show(Context context, String preloadId, int width, int height,
                     RelativeLayout adsLayout, FAdsNativeListener adsListener) {
        show(context, preloadId, width, height, adsLayout, adsListener, "");
    }

    public void show(Context context, String preloadId, int width, int height,
                     RelativeLayout adsLayout, FAdsNativeListener adsListener, String from) {
        FAdsEventRequest.track(getName(), from, preloadId, context.getClass().getName(),
                false, "", getNetworkFirmId());
        if (!NetworkChecker.isNetworkAvailable(context)) {
            if (adsListener != null) {
                adsListener.onAdFailed(StringDecryptor.decrypt(""));
            }
            FAdsEventFail.track(getName(), from, preloadId, context.getClass().getName(),
                    getNetworkFirmId(), StringDecryptor.decrypt(""), "");
            return;
        }
        if (!AdPolicy.isAdEnabled()) {
            if (adsListener != null) {
                adsListener.onAdFailed(StringDecryptor.decrypt(""));
            }
            FAdsEventFail.track(getName(), from, preloadId, context.getClass().getName(),
                    getNetworkFirmId(), StringDecryptor.decrypt(""), "");
            return;
        }
        if (!AdPolicy.isPageAllowed(context)) {
            if (adsListener != null) {
                adsListener.onAdFailed(StringDecryptor.decrypt(""));
            }
            FAdsEventFail.track(getName(), from, preloadId, context.getClass().getName(),
                    getNetworkFirmId(), StringDecryptor.decrypt(""), "");
            return;
        }
        setAdListener(context, width, height, adsLayout, preloadId, adsListener, from);
    }


    public void show(Context context, String preloadId, RelativeLayout adsLayout) {
        show(context, preloadId, FAdsNativeSize.WRAP_CONTENT, adsLayout);
    }

    public void show(Context context, String preloadId, FAdsNativeSize adsNativeSize,
                     RelativeLayout adsLayout) {
        show(context, preloadId, adsNativeSize, adsLayout, (FAdsNativeListener) null);
    }

    public void show(Context context, String preloadId, FAdsNativeSize adsNativeSize,
                     RelativeLayout adsLayout, FAdsNativeListener adsListener) {
        show(context, preloadId, adsNativeSize, adsLayout, adsListener, "");
    }

    public void show(Context context, String preloadId, FAdsNativeSize adsNativeSize,
                     RelativeLayout adsLayout, FAdsNativeListener adsListener, String from) {
        show(context, preloadId, adsNativeSize.getWidth(), adsNativeSize.getHeight(), adsLayout,
                adsListener, from);
    }


    public void show(Context context, String preloadId, FAdsNativeSize adsNativeSize,
                     RelativeLayout adsLayout, String from) {
        show(context, preloadId, adsNativeSize, adsLayout, null, from);
    }
}
