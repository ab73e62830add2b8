// Stand-in for the content SDK's ad interaction listener; every hook is optional.
package com.bytedance.sdk.dp.internal.ad;

public interface AdInteractionListener {
    default void onAdShow() {}

    default void onAdClick() {}

    default void onAdClose() {}

    /** The ad failed or was disliked: its row goes. */
    default void onAdError(int code, String message) {}
}
