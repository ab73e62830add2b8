/*
 * Renders AnyThink native ads into a single inflated layout that is reused for every ad.
 * createView returns the same view each time, detached from any old parent, and renderAdView then
 * fills it through bindAdContent. Express ads that supply a media view show only that view, with
 * the text, logo, icon and close view hidden. Other ads get an icon, a logo, a media view or main
 * image, and their texts. Views meant to react to clicks are gathered in clickViews, which is
 * cleared at each bind, so it holds only the most recent ad's views.
 */
package com.renrolin.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.renrolin.R;

import java.util.ArrayList;
import java.util.List;

public class NativeAdRenderer implements ATNativeAdRenderer {

    /**
     * Set through setCloseView2 before binding. It is handed to the SDK as the ad's close view and
     * hidden or shown by ad type, and it may be null.
     */
    View closeView;

    /**
     * getClickViews returns this same list object, so callers see its contents replaced on every
     * bind.
     */
    List<View> clickViews = new ArrayList<View>();
    Context context;

    /**
     * Caches the inflated layout, which is created on the first createView call.
     */
    View adView;

    public NativeAdRenderer(Context context) {
        this.context = context;
    }

    public List<View> getClickViews() {
        return clickViews;
    }

    public void setCloseView2(View closeView) {
        this.closeView = closeView;
    }

    public void bindAdContent(View nativeView, CustomNativeAd ad) {
        // Captures closeView as it is at bind time; calling setCloseView2 later does not change an
        // already bound ad.
        ad.setExtraInfo(new CustomNativeAd.ExtraInfo.Builder().setCloseView(closeView).build());

        //记录需要点击到view id
        clickViews.clear();

        TextView titleView;
        TextView descView;
        TextView actionView;
        TextView fromView;
        FrameLayout contentImageArea;
        FrameLayout iconImageArea;//Banner类型的iconView的父容器
        ATNativeImageView adLogoView;//Logo

        // Each lookup assumes the layout holds that id with that view type; a missing id would
        // give null and throw on first use below.
        titleView = (TextView) nativeView.findViewById(R.id.native_ad_title);
        descView = (TextView) nativeView.findViewById(R.id.native_ad_desc);
        actionView = (TextView) nativeView.findViewById(R.id.native_ad_install_btn);
        fromView = (TextView) nativeView.findViewById(R.id.native_ad_from);
        contentImageArea = (FrameLayout) nativeView.findViewById(R.id.native_ad_content_image_area);
        iconImageArea = (FrameLayout) nativeView.findViewById(R.id.native_ad_image);
        adLogoView = (ATNativeImageView) nativeView.findViewById(R.id.native_ad_logo);

        //init view
        titleView.setText("");
        // Old texts are cleared because the same view is reused between ads, so nothing from the
        // previous ad remains.
        descView.setText("");
        actionView.setText("");
        fromView.setText("");

        titleView.setText("");
        // Emptying both containers stops views from earlier binds from piling up beside the new
        // ones.
        contentImageArea.removeAllViews();
        iconImageArea.removeAllViews();
        adLogoView.setImageDrawable(null);

        //添加MediaView广告内容视图
        View mediaView = ad.getAdMediaView(contentImageArea, contentImageArea.getWidth());

        //同类型视图模版渲染(只有模板渲染才会走该分支)
        if (ad.isNativeExpress() && mediaView != null) {
            // This branch is for template-rendered ads that come with a media view; everything
            // except the media view is hidden.
            if (closeView != null) {
                closeView.setVisibility(View.GONE);
            }

            titleView.setVisibility(View.GONE);
            descView.setVisibility(View.GONE);
            actionView.setVisibility(View.GONE);
            adLogoView.setVisibility(View.GONE);
            iconImageArea.setVisibility(View.GONE);

            // Android throws IllegalStateException when adding a view that already has a parent,
            // so the media view is detached first.
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            // The express media view uses WRAP_CONTENT height so the template sizes itself, while
            // the non-express media view below fills the area.
            contentImageArea.addView(mediaView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        } else {
            if (closeView != null) {
                closeView.setVisibility(View.VISIBLE);
            }
            titleView.setVisibility(View.VISIBLE);
            descView.setVisibility(View.VISIBLE);
            actionView.setVisibility(View.VISIBLE);
            adLogoView.setVisibility(View.VISIBLE);
            iconImageArea.setVisibility(View.VISIBLE);

            // If the SDK supplies an icon view, it is added as it is and not put in clickViews.
            // Otherwise a new image view loads the icon URL and becomes clickable.
            View adIconView = ad.getAdIconView();
            ATNativeImageView iconImageView = new ATNativeImageView(context);
            //优先添加Icon视图，没有则添加默认视图
            if (adIconView == null) {
                iconImageArea.addView(iconImageView);
                iconImageView.setImage(ad.getIconImageUrl());
                clickViews.add(iconImageView);
            } else {
                iconImageArea.addView(adIconView);
            }

            // The logo is set only for a non-empty URL; otherwise it stays cleared from above.
            if (!TextUtils.isEmpty(ad.getAdChoiceIconUrl())) {
                adLogoView.setImage(ad.getAdChoiceIconUrl());
            }

            if (mediaView != null) {
                // The view is detached for the same reason as in the express branch: re-adding a
                // view that still has a parent would throw.
                if (mediaView.getParent() != null) {
                    ((ViewGroup) mediaView.getParent()).removeView(mediaView);

                }
                contentImageArea.addView(mediaView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            } else {
                // With no media view, the main image URL is loaded into a new image view that
                // fills the area and counts as clickable.
                ATNativeImageView mainImageView = new ATNativeImageView(context);
                mainImageView.setImage(ad.getMainImageUrl());

                FrameLayout.LayoutParams mainImageLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mainImageView.setLayoutParams(mainImageLayoutParams);
                //原生广告类型素材封装好的容器
                contentImageArea.addView(mainImageView, mainImageLayoutParams);
                clickViews.add(mainImageView);
            }

            //for nativeView
            titleView.setText(ad.getTitle());
            descView.setText(ad.getDescriptionText());
            actionView.setText(ad.getCallToActionText());
            // The source label is shown only when it has text and is hidden otherwise, so an empty
            // label takes no space.
            if(!TextUtils.isEmpty(ad.getAdFrom())) {
                fromView.setText(ad.getAdFrom() != null ? ad.getAdFrom() : "");
                fromView.setVisibility(View.VISIBLE);
            } else {
                fromView.setVisibility(View.GONE);
            }

            // In this branch the title, description and action button are always clickable. The
            // express branch adds nothing, so the list stays empty there.
            clickViews.add(titleView);
            clickViews.add(descView);
            clickViews.add(actionView);
        }
    }

    @Override
    public View createView(Context context, int networkType) {
        // The layout is inflated only once, with no root, using the context from the first call.
        if (adView == null) {
            adView = LayoutInflater.from(context).inflate(R.layout.native_ad_item, null);
        }

        // Detaching lets the SDK put the reused view into a new container without an exception.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        return adView;
    }

    @Override
    public void renderAdView(View view, com.anythink.nativead.unitgroup.a_2 ad) {
        // The cast assumes the SDK passes a CustomNativeAd; any other type would throw
        // ClassCastException.
        bindAdContent(view, (CustomNativeAd) ad);
    }

}
