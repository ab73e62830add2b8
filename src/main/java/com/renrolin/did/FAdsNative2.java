/*
 * Loads a native ad through the AnyThink SDK and shows it inside a RelativeLayout that the caller
 * supplies. Each refusal found here is reported twice: to the optional listener and as a
 * fail-tracking event. All public show overloads lead to the seven-argument show, which records a
 * request and runs three checks before setAdListener builds a loader, sets the size extras and
 * starts the request. When the SDK reports a load, setAdLoadAfter renders the ad with a close icon
 * into a new ATNativeAdView and puts it in the layout. mNativeAd and anyThinkNativeAdView keep the
 * shown ad so the lifecycle methods can reach it.
 */
package com.renrolin.did;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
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
import com.renrolin.ads.NativeAdRenderer2;
import com.renrolin.bi.track.FAdsEventFail;
import com.renrolin.bi.track.FAdsEventRequest;
import com.renrolin.support.AdPolicy;
import com.renrolin.support.DensityUtil;
import com.renrolin.support.NetworkChecker;
import com.renrolin.view.gdt.DownloadApkConfirmDialogWebView;

import java.util.HashMap;
import java.util.Map;

public class FAdsNative2 {

    /**
     * Loader for the current request; setAdListener replaces it on every show call that passes the
     * checks.
     */
    private ATNative mATNative;
    /**
     * Ad now on screen. It is null until a load completes and again after onDestroy; the firm-id
     * and revenue getters read their info from it.
     */
    private NativeAd mNativeAd;
    /**
     * Container for the current ad; setAdLoadAfter empties the old one and then makes a new one
     * for each loaded ad.
     */
    private ATNativeAdView anyThinkNativeAdView;

    /**
     * Tag passed as the first argument of every tracking call in this class.
     */
    private String getName() {
        return StringDecryptor.decrypt("VWdzcscl");
    }

    /**
     * Concatenating onto "" turns the SDK value into a String. The result is empty when no ad has
     * loaded yet, as on a first show, or when reading the info throws.
     */
    private String getNetworkFirmId() {
        String firmId = "";
        try {
            if (null != mNativeAd && null != mNativeAd.getAdInfo()) {
                firmId += mNativeAd.getAdInfo().getNetworkFirmId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return firmId;
    }

    /**
     * Returns 0 when there is no ad or info, or when reading the revenue throws.
     */
    private double getPublisherRevenue() {
        double publisherRevenue = 0;
        try {
            if (null != mNativeAd && null != mNativeAd.getAdInfo()) {
                publisherRevenue = mNativeAd.getAdInfo().getPublisherRevenue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return publisherRevenue;
    }

    /**
     * Builds a square close icon, dipToPx(30) on a side with dipToPx(5) padding, pinned dipToPx(2)
     * from the top-right corner. setAdLoadAfter passes it to the renderer and then adds it to the
     * ad container.
     */
    private ImageView initCloseView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.ad_close);
        int padding = DensityUtil.dipToPx(context, 5);
        imageView.setPadding(padding, padding, padding, padding);
        int size = DensityUtil.dipToPx(context, 30);
        int margin = DensityUtil.dipToPx(context, 2);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
        layoutParams.topMargin = margin;
        layoutParams.rightMargin = margin;
        layoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    /**
     * Turns the requested size into pixel extras on the loader. It must run after mATNative exists
     * and before makeAdRequest so the request carries them. Both entries use the same two
     * decrypted keys in every branch.
     */
    private void setAdHeight(Context context, int width, int height) {
        if (null == mATNative) {
            return;
        }
        // Only a width of exactly 375 with a non-zero height takes this branch. Example: on a
        // 1080px-wide screen where dipToPx(10) is 30, the width is 1080 - 60 = 1020 and the height
        // is dipToPx(height).
        if (width == 375 && height != 0) {
            int padding = DensityUtil.dipToPx(context, 10);
            int adAdWidth = context.getResources().getDisplayMetrics().widthPixels - padding * 2;
            int adAdHeight = DensityUtil.dipToPx(context, height);
            Map<String, Object> adMap = new HashMap<>();
            adMap.put(StringDecryptor.decrypt("UGN+RMYppGtJ"), adAdWidth);
            adMap.put(StringDecryptor.decrypt("UGN+RNklqXhJeQ=="), adAdHeight);
            mATNative.setLocalExtra(adMap);
        } else if (width == 0 && height == 0) {
            int padding = DensityUtil.dipToPx(context, 10);
            int adAdWidth = context.getResources().getDisplayMetrics().widthPixels - padding * 2;
            int adAdHeight = -2;
            Map<String, Object> adMap = new HashMap<>();
            adMap.put(StringDecryptor.decrypt("UGN+RMYppGtJ"), adAdWidth);
            adMap.put(StringDecryptor.decrypt("UGN+RNklqXhJeQ=="), adAdHeight);
            mATNative.setLocalExtra(adMap);
        } else {
            int adAdWidth = DensityUtil.dipToPx(context, width);
            int adAdHeight = DensityUtil.dipToPx(context, height);
            Map<String, Object> adMap = new HashMap<>();
            adMap.put(StringDecryptor.decrypt("UGN+RMYppGtJ"), adAdWidth);;
            adMap.put(StringDecryptor.decrypt("UGN+RNklqXhJeQ=="), adAdHeight);
            mATNative.setLocalExtra(adMap);
        }
    }

    /**
     * The adapter subclass forwards the load callback to setAdLoadAfter with the same arguments,
     * which is how the layout and size reach rendering. setAdHeight can only run once mATNative
     * has been assigned.
     */
    private void setAdListener(Context context, int width, int height, RelativeLayout layout, String source, FAdsNativeListener listener, String event) {
        mATNative = new ATNative(context, source, new NativeAdAdapter(context, listener, source, event) {
            @Override
            public void onNativeAdLoaded() {
                // Keeps the base adapter's own loaded handling before rendering starts.
                super.onNativeAdLoaded();
                FAdsNative2.this.setAdLoadAfter(context, width, height, layout, source, listener, event);
            }
        });
        setAdHeight(context, width, height);
        // A request already in progress is refused and reported rather than sent again; the status
        // object is null-checked before isLoading is read.
        if (null != mATNative.checkAdStatus() && mATNative.checkAdStatus().isLoading()) {
            if (null != listener) {
                listener.onAdFailed(StringDecryptor.decrypt("3ruU/jjNJaae6EV+JggHpVy3xIdg95ywMEwO"));
            }
            FAdsEventFail.track(getName(), event, source, context.getClass().getName(), getNetworkFirmId(), StringDecryptor.decrypt("3ruU/jjNJaae6EV+JggHpVy3xIdg95ywMEwO"), "");
            return;
        }
        if (null != mATNative) {
            mATNative.makeAdRequest();
        }
    }

    /**
     * Runs from the SDK load callback. If the loader holds an ad, it is rendered and swapped into
     * the layout; otherwise the failure is reported with its own reason.
     */
    private void setAdLoadAfter(Context context, int width, int height, RelativeLayout layout, String source, FAdsNativeListener listener, String event) {
        if (null == mATNative) {
            return;
        }
        NativeAd nativeAd = mATNative.getNativeAd();
        if (null != nativeAd) {
            // Empties the earlier container before the references to the previous ad and view are
            // overwritten.
            if (null != anyThinkNativeAdView) {
                anyThinkNativeAdView.removeAllViews();
            }
            mNativeAd = nativeAd;
            // A second adapter, separate from the loader's, takes the dislike and event callbacks
            // for this ad.
            NativeAdAdapter adapter = new NativeAdAdapter(context, listener, source, event);
            mNativeAd.setDislikeCallbackListener(adapter);
            mNativeAd.setNativeEventListener(adapter);
            anyThinkNativeAdView = new ATNativeAdView(context);
            NativeAdRenderer2 nativeAdRenderer = new NativeAdRenderer2(context);
            ImageView imageClose = initCloseView(context);
            nativeAdRenderer.setCloseView3(imageClose);
            // The confirm listener is set only when the policy allows it. It handles only
            // GDTDownloadFirmInfo, showing a WebView dialog with that info's URL and confirm
            // callback; other confirm types get no dialog from it.
            if (AdPolicy.isDownloadConfirm()) {
                mNativeAd.setDownloadConfirmListener(new NativeAd.DownloadConfirmListener() {
                    @Override
                    public void onDownloadConfirm(Context context, ATAdInfo adInfo, View view, ATNetworkConfirmInfo networkConfirmInfo) {
                        //实现业务方对应网盟的下载弹窗 URL 显示
                        if (networkConfirmInfo instanceof GDTDownloadFirmInfo) {
                            GDTDownloadFirmInfo gdtFirmInfo = (GDTDownloadFirmInfo) networkConfirmInfo;
                            DownloadApkConfirmDialogWebView dialog = new DownloadApkConfirmDialogWebView(context, gdtFirmInfo.appInfoUrl, gdtFirmInfo.confirmCallBack);
                            dialog.show();
                        }
                    }
                });
            }
            // Render first, then add the close icon so it is stacked after the rendered content,
            // then prepare with the renderer's click views.
            mNativeAd.renderAdView(anyThinkNativeAdView, nativeAdRenderer);
            anyThinkNativeAdView.addView(imageClose);
            mNativeAd.prepare(anyThinkNativeAdView, nativeAdRenderer.getClickViews(), null);
            // Clears the layout so only this ad shows. A width of 0 becomes MATCH_PARENT and a
            // height of 0 becomes WRAP_CONTENT; other values go through dipToPx, and the view is
            // centred.
            layout.removeAllViews();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width == 0 ? FrameLayout.LayoutParams.MATCH_PARENT : DensityUtil.dipToPx(context, width), height == 0 ? FrameLayout.LayoutParams.WRAP_CONTENT : DensityUtil.dipToPx(context, height));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            anyThinkNativeAdView.setLayoutParams(params);
            layout.addView(anyThinkNativeAdView);
        } else {
            if (null != listener) {
                listener.onAdFailed(StringDecryptor.decrypt("VWlzO8MloXtY"));
            }
            FAdsEventFail.track(getName(), event, source, context.getClass().getName(), getNetworkFirmId(), StringDecryptor.decrypt("VWlzO8MloXtY"), "");
        }
    }

    // 销毁
    public void onDestroy() {
        // Teardown order is: empty and clear the container, detach both listeners, destroy the ad,
        // then drop the references. Exceptions are swallowed, and a later show builds a fresh
        // loader.
        try {
            if (null != mNativeAd) {
                if (null != anyThinkNativeAdView) {
                    anyThinkNativeAdView.removeAllViews();
                    mNativeAd.clear(anyThinkNativeAdView);
                }
                mNativeAd.setDislikeCallbackListener(null);
                mNativeAd.setNativeEventListener(null);
                mNativeAd.destory();
                mNativeAd = null;
            }
            if (null != mATNative) {
                mATNative = null;
            }
        } catch (Exception ignored) {
        }
    }

    // 暂停
    public void onPause() {
        // Forwards only when an ad has loaded, so it does nothing before the first load and after
        // onDestroy.
        if (null != mNativeAd) {
            mNativeAd.onPause();
        }
    }

    // 恢复
    public void onResume() {
        if (null != mNativeAd) {
            mNativeAd.onResume();
        }
    }

    // 展示
    public void show(Context context, String source, int width, int height, RelativeLayout layout) {
        // The shorter overloads default the listener to null and the event to "".
        show(context, source, width, height, layout, null);
    }

    // 展示
    public void show(Context context, String source, int width, int height, RelativeLayout layout, FAdsNativeListener listener) {
        show(context, source, width, height, layout, listener, "");
    }

    // 展示
    public void show(Context context, String source, int width, int height, RelativeLayout layout, FAdsNativeListener listener, String event) {
        // The request is tracked before any check, so a refused call records a request followed by
        // a fail event.
        FAdsEventRequest.track(getName(), event, source, context.getClass().getName(), false, "", getNetworkFirmId());
        // Checks run in order: network, global ad switch, then the page of this context. The first
        // one that fails stops the call.
        if (!NetworkChecker.isNetworkAvailable(context)) {
            if (null != listener) {
                listener.onAdFailed(StringDecryptor.decrypt("3LuW/ArcJoOL5EdKJisB"));
            }
            FAdsEventFail.track(getName(), event, source, context.getClass().getName(), getNetworkFirmId(), StringDecryptor.decrypt("3LuW/ArcJoOL5EdKJisB"), "");
            return;
        }
        if (!AdPolicy.isAdEnabled()) {
            if (null != listener) {
                listener.onAdFailed(StringDecryptor.decrypt("3r+4/iDKJZqJ6GV0JSAXqVey"));
            }
            FAdsEventFail.track(getName(), event, source, context.getClass().getName(), getNetworkFirmId(), StringDecryptor.decrypt("3r+4/iDKJZqJ6GV0JSAXqVey"), "");
            return;
        }
        if (!AdPolicy.isPageAllowed(context)) {
            if (null != listener) {
                listener.onAdFailed(StringDecryptor.decrypt("3ryT/CXoJZmk6G1LJTQupUWsyJpt"));
            }
            FAdsEventFail.track(getName(), event, source, context.getClass().getName(), getNetworkFirmId(), StringDecryptor.decrypt("3ryT/CXoJZmk6G1LJTQupUWsyJpt"), "");
            return;
        }
        setAdListener(context, width, height, layout, source, listener, event);
    }

    // 展示
    public void show(Context context, String source, RelativeLayout layout) {
        // With no size given, FAdsNativeSize.WRAP_CONTENT is used.
        show(context, source, FAdsNativeSize.WRAP_CONTENT, layout);
    }

    // 展示
    public void show(Context context, String source, FAdsNativeSize size, RelativeLayout layout) {
        // The cast picks the listener overload, because a bare null would also match the String
        // event overload.
        show(context, source, size, layout, (FAdsNativeListener) null);
    }

    // 展示
    public void show(Context context, String source, FAdsNativeSize size, RelativeLayout layout, FAdsNativeListener listener) {
        show(context, source, size, layout, listener, "");
    }

    // 展示
    public void show(Context context, String source, FAdsNativeSize size, RelativeLayout layout, FAdsNativeListener listener, String event) {
        // Unpacks the size object into the int width and height path.
        show(context, source, size.getWidth(), size.getHeight(), layout, listener, event);
    }

    // 展示
    public void show(Context context, String source, FAdsNativeSize size, RelativeLayout layout, String event) {
        // Passes an event without a listener.
        show(context, source, size, layout, null, event);
    }

}
