/*
 * Shows an ad inside a draw feed list cell. onBind caches the ad frame and the common layout.
 * onActive registers a settings listener, sets up the common layout and loads the ad, and
 * onRecycle undoes this by unregistering the listener, clearing the frame and destroying the ad.
 * An ad is requested through AdManager only when none is cached, and showing it attaches a
 * playback listener and places the ad view in the frame. onStop takes a placeholder child out of
 * the ad view, and onStart puts it back.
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
import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.ad.AdDisplayParams;
import com.bytedance.sdk.dp.internal.ad.AdItem;
import com.bytedance.sdk.dp.internal.ad.AdManager;
import com.bytedance.sdk.dp.internal.ad.AdRequest;
import com.bytedance.sdk.dp.internal.ad.AdLoadParams;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;

import java.util.Map;

public class DrawAdHolder2 extends BaseViewHolder<ContentItem> {
    private int index;
    FrameLayout adFrame;
    private DPDrawAdCommLayout commLayout;
    private DPWidgetDrawParams drawParams;

    AdRequest adSlot;
    ContentItem item;
    AdItem adData;

    int position;
    boolean rendered;
    DrawAdapter.DrawClickListener clickDrawListener;
    private View adView;
    private ViewGroup adParent;
    private View emptyView;
    /**
     * Set true in onRecycle and cleared again on bind and activation, so it tells whether the
     * holder is currently recycled.
     */
    boolean released = false;

    /**
     * A single instance is kept so that the object added in onActive is the same one removed in
     * onRecycle.
     */
    private EventListener adListener = new DrawAdEventListener(this);

    DrawAdHolder2(int i, AdRequest adRequest, DrawAdapter.DrawClickListener clickDrawListener, DPWidgetDrawParams drawParams) {
        this.index = i;
        this.adSlot = adRequest;
        this.clickDrawListener = clickDrawListener;
        this.drawParams = drawParams;
    }

    private void loadAd() {
        // A cached ad is shown again without a new request; otherwise a draw ad is loaded with the
        // current item's ad extra, and AdLoadListener receives the result.
        if (adData == null) {
        	AdLoadParams a2 = AdLoadParams.create();
            a2.setAdExtra(item.getAdExtra());
            AdManager.getInstance().loadDrawAd(adSlot
                    , a2, new AdLoadListener(this));
        } else {
            showAd();
        }
    }

    /**
     * 显示广告
     */
    final void showAd() {
        // The frame is cleared first so that showing a cached ad again leaves only one ad view in
        // it; rendered goes back to false on every call.
        adFrame.removeAllViews();
        rendered = false;
        bindAdData(adData, position);
        adView = adData.getAdView();
        // getAdView may return null, and then the frame stays empty.
        if (adView != null) {
            adFrame.addView(adView);
        }
    }

    /**
     * 在 adView 里面找到占位的空 View
     */
    private View findEmptyView(View view) {
        // Depth-first search in child order: each child's simple class name is checked before the
        // search descends into it, and the first match wins. A null or non-group view yields null,
        // and any class whose simple name is EmptyView matches, whatever its package.
        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View child = vp.getChildAt(i);
                if ("EmptyView".equals(child.getClass().getSimpleName())) {
                    return child;
                } else {
                    View found = findEmptyView(child);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    private void bindAdData(AdItem ad, final int position) {
        // A null ad is skipped; the play listener captures the position and the ad's extra map as
        // they are at this call.
        if (ad == null) {
            return;
        }
        final Map<String, Object> adExtra = ad.getExtra();
        ad.setVideoListener(new AdPlayListener(this, position, ad, adExtra));
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_ad;
    }

    @Override
    protected void onRecycle() {
        // The flag is set before any teardown; the ad is destroyed and the field nulled, so the
        // next activation requests a fresh ad.
        released = true;
        SettingsManager.getInstance().removeListener(adListener);
        if (adFrame != null) {
            adFrame.removeAllViews();
        }
        if (adData != null) {
            adData.destroy();
            adData = null;
        }
        if (commLayout != null) {
            commLayout.release();
        }
    }

    @Override
    public void render(Activity activity, AdDisplayParams params) {
        // Forwards only when an ad is loaded; before that the call does nothing.
        if (adData != null) {
            adData.bindActivity(activity, params);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        reattachEmptyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        detachEmptyView();
    }

    @Override
    protected void onBind(ContentItem data, int position, @NonNull View itemView) {
        this.position = position;
        this.item = data;
        released = false;
        adFrame = itemView.findViewById(R.id.ttdp_draw_item_ad_frame);
        commLayout = itemView.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
    }

    @Override
    protected void onActive(boolean isViewRecycled, ContentItem data, int position, @NonNull View itemView) {
        this.position = position;
        this.item = data;
        released = false;
        SettingsManager.getInstance().addListener(adListener);
        commLayout.setClickDrawListener(clickDrawListener);
        // The bottom offset comes from this holder's index and the host's mBottomOffset via
        // DPDrawFragment.getPreloadCount, so drawParams must be non-null here.
        commLayout.setBottomOffset(DPDrawFragment.getPreloadCount(index, drawParams.mBottomOffset));
        commLayout.refresh();
        adFrame.setVisibility(View.VISIBLE);
        loadAd();
    }

    /**
     * 把临时 detach 的 empty view 重新加回 drawAd
     */
    public void reattachEmptyView() {
        try {
            // Removing before adding keeps addView from failing on a view that still has a parent,
            // and the placeholder always ends up as the last child; any error is swallowed.
            if (adParent != null && emptyView != null) {
                adParent.removeView(emptyView);
                adParent.addView(emptyView);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * 从 drawAd 中临时 detach empty view
     */
    public void detachEmptyView() {
        // With no ad loaded nothing changes, and any parent and placeholder kept from an earlier
        // detach stay in place.
        if (adData == null) {
            return;
        }
        try {
            emptyView = findEmptyView(adView);
            if (emptyView == null) {
                return;
            }
            ViewParent parent = emptyView.getParent();
            // When the new parent is not a ViewGroup, adParent keeps whatever value it held
            // before.
            if (parent instanceof ViewGroup) {
                adParent = (ViewGroup) parent;
            }
            if (adParent != null && emptyView != null) {
                adParent.removeView(emptyView);
            }
        } catch (Throwable ignored) {
        }
    }
}
