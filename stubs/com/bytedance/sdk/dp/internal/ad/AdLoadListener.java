// Stand-in for the content SDK's shown-ad listener; every hook is optional.
package com.bytedance.sdk.dp.internal.ad;

public interface AdLoadListener {
    default void onAdLoaded() {}

    default void onAdShow() {}

    default void onAdClick() {}

    /** The ad failed or was disliked: its slot goes. */
    default void onError(int code, String msg) {}
}
