/*
 * List cell in the draw feed that shows one ad. On bind it registers a settings listener, sets up
 * the DPDrawAdCommLayout and fills the ad frame with the view of an ad from AdManager, reusing the
 * ad it already holds if there is one. recycle undoes this by removing the listener and destroying
 * the ad and the layout. While the page is stopped it takes an EmptyView out of the ad view tree
 * and puts it back on show. Static helpers size the ad from the screen height and a bottom offset.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;
import com.bytedance.sdk.dp.internal.ad.AdDisplayParams;
import com.bytedance.sdk.dp.internal.ad.AdItem;
import com.bytedance.sdk.dp.internal.ad.AdManager;
import com.bytedance.sdk.dp.internal.ad.AdRequest;
import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.utils.DimenUtils;

import java.util.Map;

public class DrawAdHolder extends BaseViewHolder<DrawItem> {

    private int drawPosition;

    DrawAdapter.DrawClickListener adListener;
    DrawItem item;
    boolean adReady;
    AdRequest adRequest; //广告请求
    FrameLayout adFrame;
    private DPDrawAdCommLayout adCommLayout;
    private AdItem currentAd;
    private View adView;
    int position;
    /**
     * One instance per holder, so the listener added on each bind is the same one that recycle
     * removes.
     */
    private EventListener adStateListener = new EventVisibilityListener(this);

    private View emptyView;
    /**
     * Remembered by detachEmptyView so that restoreEmptyView can put the view back after it has
     * been taken out.
     */
    private ViewGroup adParent;//EmptyView 的父布局
    private DPWidgetDrawParams drawParams;

    DrawAdHolder(int drawPosition, AdRequest adRequest, DrawAdapter.DrawClickListener listener, DPWidgetDrawParams params) {
        this.drawPosition = drawPosition;
        this.adRequest = adRequest;
        this.adListener = listener;
        this.drawParams = params;
    }

    @Override
    protected Object getLayout() {
        return R.layout.ttdp_item_draw_video_ad;//广告布局
    }

    @Override
    protected void initView(DrawItem d, int position, @NonNull View itemView) {
        this.position = position;
        this.item = d;
        adFrame = itemView.findViewById(R.id.ttdp_draw_item_ad_frame);
        adCommLayout = itemView.findViewById(R.id.ttdp_draw_item_ad_comm_layout);

    }

    @Override
    protected void bindData(boolean isFirst, DrawItem d, int position, @NonNull View itemView) {
        this.position = position;
        this.item = d;
        SettingsManager.getInstance().addListener(adStateListener);
        adCommLayout.setClickDrawListener(adListener);
        adCommLayout.setBottomOffset(DPDrawFragment.getPreloadCount(drawPosition, drawParams.mBottomOffset));
        adCommLayout.refresh();
        adFrame.setVisibility(View.VISIBLE);
        // Runs on every bind and clears the frame first, so a rebind shows the ad this holder
        // already holds again.
        loadAd(position);
    }


    @Override
    public void attachActivity(Activity activity, AdDisplayParams params) {
        // With no loaded ad this does nothing, and an ad loaded later is not bound to the activity
        // by this call.
        if (currentAd != null) {
            currentAd.bindActivity(activity, params);
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        // 页面重新可见后，把移出的 EmptyView 重新添加回来
        restoreEmptyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        //移出广告布局中的 EmptyView
        detachEmptyView();
    }

    @Override
    protected void recycle() {
        SettingsManager.getInstance().removeListener(adStateListener);

        if (adFrame != null) {
            adFrame.removeAllViews();//移除广告的显示布局
        }
        if (currentAd != null) {
            currentAd.destroy();//销毁
            // Clearing the reference makes the next loadAd ask AdManager for a new ad instead of
            // reusing the destroyed one.
            currentAd = null;
        }
        if (adCommLayout != null) {
            adCommLayout.destroy();//销毁
        }
    }

    private void loadAd(int position) {
        adFrame.removeAllViews();
        adReady = false;
        // A held ad survives rebinds and is reused; a new one is requested only when none is held,
        // and if AdManager returns null the frame stays empty.
        AdItem ad = currentAd;
        if (ad == null) {
            ad = AdManager.getInstance().getAd(adRequest);
            if (ad == null) {
                return;
            }
        }
        currentAd = ad;
        // A new playback listener is set on every load, so its events carry the latest position.
        attachAdListener(ad, position);
        adView = currentAd.getAdView();//广告的显示view
        if (adView != null) {//增加广告显示view
            adFrame.addView(adView);
        }
    }

    private void attachAdListener(AdItem ad, int adPosition) {
        if (ad == null) {
            return;
        }
        Map<String, Object> extraParams = ad.getExtra();
        ad.setVideoListener(new AdPlaybackListener(this, adPosition, ad, extraParams));
    }

    /**
     * Example: a bottomOffset of -5 becomes 0, and a value larger than half the screen height in
     * dp is cut down to that half.
     */
    static int getAdOffset(int bottomOffset) {//计算广告需要的偏移距离，最多为屏幕高度的一半
        return Math.min(bottomOffset < 0 ? 0 : bottomOffset, DimenUtils.px2dp(DimenUtils.getScreenHeight(AppContextHolder.getContext()) / 2.0f));
    }

    /**
     * This returns the first view under root, searched depth first, whose class simple name is
     * EmptyView. If none is found, or root is null, it returns null.
     */
    private View findEmptyView(View root) {//查找 EmptyView 子控件
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if ("EmptyView".equals(child.getClass().getSimpleName())) {
                    return child;
                }
                View found = findEmptyView(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static int getAdHeight(int bottomOffset) {
        //根据屏幕大小，获取广告的尺寸
        return DimenUtils.px2dp(DimenUtils.getScreenHeight(AppContextHolder.getContext())) - getAdOffset(bottomOffset);
    }

    public void detachEmptyView() {
        // With no ad there is no ad view to search, and emptyView and adParent keep the values
        // from the last detach.
        if (currentAd == null) {
            return;
        }
        try {
            // When no EmptyView is found, emptyView becomes null, so a later restore does nothing,
            // while adParent keeps its earlier value.
            emptyView = findEmptyView(adView);
            if (emptyView == null) {
                return;
            }

            ViewParent parent = emptyView.getParent();
            if (parent instanceof ViewGroup) {
                adParent = (ViewGroup) parent;
            }
            if (adParent != null && emptyView != null) {
                adParent.removeView(emptyView);
            }
        } catch (Throwable ignored) {
        }
    }

    public void restoreEmptyView() {
        try {
            // removeView comes first because addView rejects a child that already has a parent;
            // when the view was taken out, the removal does nothing.
            if (adParent != null && emptyView != null) {
                adParent.removeView(emptyView);
                adParent.addView(emptyView);//重新添加
            }
        } catch (Throwable ignored) {
        }
    }
}
