/*
 * Renders an AnyThink native ad into one cached layout: createView inflates native_ad_item2 once
 * and detaches it from any earlier parent, and renderAdView passes the SDK's ad object to
 * bindAdView. bindAdView first clears the previous ad's texts, images and containers. It then
 * picks one of two layouts. In the express layout the SDK's own media view fills the content area
 * and the title, description, button and logo views are hidden. In the self-rendered layout the
 * views are filled from the ad's texts, icon, ad-choice image and its main image or media view.
 * The close view from setCloseView3 goes into the ad's extra info and is shown or hidden with the
 * layout, and getClickViews returns the views collected during the last bind.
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

public class NativeAdRenderer2 implements ATNativeAdRenderer {
    /**
     * Inflated on the first createView call and returned again on later calls, so every ad
     * rendered through this renderer shares one view tree.
     */
    View adView;
    Context context;
    /**
     * Refilled by each bindAdView call; after an express bind it stays empty, because only the
     * self-rendered branch adds views.
     */
    List<View> clickViews = new ArrayList<>();
    /**
     * May be null; when set it is registered with the ad as its close view and is visible only in
     * the self-rendered layout.
     */
    View closeView;

    public List<View> getClickViews() {
        return clickViews;
    }

    public NativeAdRenderer2(Context context) {
        this.context = context;
    }

    public void setCloseView3(View closeView) {
        this.closeView = closeView;
    }

    public void bindAdView(View view, CustomNativeAd cta) {
        // The close view is attached before a layout is chosen, so the ad receives it even in the
        // express case, where it is then hidden.
        cta.setExtraInfo(new CustomNativeAd.ExtraInfo.Builder()
                .setCloseView(closeView)
                .build());

        // Clearing first keeps views of an earlier ad out of the list, since the renderer and its
        // layout are reused.
        clickViews.clear();
        // Each lookup assumes the view passed in contains this id with this widget type; a missing
        // id gives null and the calls below throw.
        TextView nativeAdTitle = (TextView) view.findViewById(R.id.native_ad_title);
        TextView nativeAdDesc = (TextView) view.findViewById(R.id.native_ad_desc);
        TextView nativeAdDesc2 = (TextView) view.findViewById(R.id.native_ad_install_btn);
        TextView nativeAdDesc3 = (TextView) view.findViewById(R.id.native_ad_from);
        FrameLayout adMediaLayout = (FrameLayout) view.findViewById(R.id.native_ad_content_image_area);
        FrameLayout adLogoLayout = (FrameLayout) view.findViewById(R.id.native_ad_image);
        ATNativeImageView logoImg = (ATNativeImageView) view.findViewById(R.id.native_ad_logo);

        // Old texts and images are reset before either branch runs, so a field the new ad leaves
        // unset shows nothing rather than the previous ad's content.
        nativeAdTitle.setText("");
        nativeAdDesc.setText("");
        nativeAdDesc2.setText("");
        nativeAdDesc3.setText("");
        nativeAdTitle.setText("");

        // Both containers are emptied because each bind adds a new child to them.
        adMediaLayout.removeAllViews();
        adLogoLayout.removeAllViews();
        logoImg.setImageDrawable(null);

        // The content area's current width is passed as the media width; before the area has been
        // laid out this is 0.
        View mediaView = cta.getAdMediaView(adMediaLayout, adMediaLayout.getWidth());
        // The express layout is used only when the ad is express and also supplies a media view;
        // an express ad without one falls through to the self-rendered branch.
        if (cta.isNativeExpress() && mediaView != null) {
            if (closeView != null) {
                closeView.setVisibility(View.GONE);
            }

            nativeAdTitle.setVisibility(View.GONE);
            nativeAdDesc.setVisibility(View.GONE);
            nativeAdDesc2.setVisibility(View.GONE);
            logoImg.setVisibility(View.GONE);
            adLogoLayout.setVisibility(View.GONE);

            // A view can have only one parent, so the media view is removed from wherever it was
            // last added before it is placed here.
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            adMediaLayout.addView(mediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            if (closeView != null) {
                closeView.setVisibility(View.VISIBLE);
            }

            nativeAdTitle.setVisibility(View.VISIBLE);
            nativeAdDesc.setVisibility(View.VISIBLE);
            nativeAdDesc2.setVisibility(View.VISIBLE);
            logoImg.setVisibility(View.VISIBLE);
            adLogoLayout.setVisibility(View.VISIBLE);

            // The ad's own icon view is preferred; otherwise a new image view loads the icon URL
            // and, unlike the ad's own view, is registered as clickable.
            View iconView = cta.getAdIconView();
            ATNativeImageView nativeImageView = new ATNativeImageView(context);
            if (iconView == null) {
                adLogoLayout.addView(nativeImageView);
                nativeImageView.setImage(cta.getIconImageUrl());
                clickViews.add(nativeImageView);
            } else {
                adLogoLayout.addView(iconView);
            }
            // For a null or empty URL the logo stays blank, since it was cleared above.
            if (!TextUtils.isEmpty(cta.getAdChoiceIconUrl())) {
                logoImg.setImage(cta.getAdChoiceIconUrl());
            }
            // Without a media view, a new full-width image view shows the main image URL and
            // becomes clickable.
            if (mediaView != null) {
                if (mediaView.getParent() != null) {
                    ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                }
                adMediaLayout.addView(mediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                ATNativeImageView mainImg = new ATNativeImageView(context);
                mainImg.setImage(cta.getMainImageUrl());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mainImg.setLayoutParams(params);
                adMediaLayout.addView(mainImg, params);
                clickViews.add(mainImg);
            }
            nativeAdTitle.setText(cta.getTitle());
            nativeAdDesc.setText(cta.getDescriptionText());
            nativeAdDesc2.setText(cta.getCallToActionText());

            // The source line is shown only for a non-empty value; for null or "" it is hidden.
            if (!TextUtils.isEmpty(cta.getAdFrom())) {
                nativeAdDesc3.setText(cta.getAdFrom() != null ? cta.getAdFrom() : "");
                nativeAdDesc3.setVisibility(View.VISIBLE);
            } else {
                nativeAdDesc3.setVisibility(View.GONE);
            }

            // Title, description and call-to-action text are added as clickable in every
            // self-rendered bind, after any icon or main image added above.
            clickViews.add(nativeAdTitle);
            clickViews.add(nativeAdDesc);
            clickViews.add(nativeAdDesc2);
        }

    }

    @Override
    public View createView(Context context, int networkType) {

        // Inflated without a parent and only once, whatever networkType is.
        if (adView == null) {
            adView = LayoutInflater.from(context).inflate(R.layout.native_ad_item2, null);
        }

        // Detaching lets the cached view be returned for a new container without Android's "child
        // already has a parent" error.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }

        return adView;
    }

    @Override
    public void renderAdView(View view, com.anythink.nativead.unitgroup.a_2 ctaBigImgTemplate) {
        // The SDK's ad object is cast to CustomNativeAd, whose getters bindAdView relies on.
        bindAdView(view, (CustomNativeAd) ctaBigImgTemplate);
    }
}
