// Stand-in for the content SDK's ad render and interaction callback. Its implementers take the callbacks under
// different names (per ad network), so each has an empty default.
package com.bytedance.sdk.dp.internal.ad;

import android.view.View;

public interface AdInteractionListener {
    default void onAdLoad() {}
    default void onAdShow(AdItem adItem) {}
    default void onAdShown(View view, AdItem adItem) {}
    default void onAdOpened(AdItem adItem) {}
    default void onAdClosed() {}
    default void onAdClick(View view, AdItem adItem) {}
    default void onAdClicked(View view, AdItem adItem) {}
    default void onAdCreativeClick(View view, AdItem adItem) {}
    default void onRenderSuccess(AdItem adItem, float width, float height) {}
    default void onRenderFail(AdItem adItem, String msg, int code) {}

    default void onAdShow() {}

    default void onAdClick() {}

    default void onAdClose() {}

    /** The ad failed or was disliked: its row goes. */
    default void onAdError(int code, String message) {}
}
