// Stand-in for the content SDK's ad listener under this name: an ad's download (finish, failure) and a shown ad's
// load, show, click and error. Its implementers take one set of hooks each, so every hook has an empty default.
package com.bytedance.sdk.dp.internal.ad;

public interface AdLoadListener {
    default void onFinish() {}

    default void onFailure() {}

    default void onAdLoaded() {}

    default void onAdShow() {}

    default void onAdClick() {}

    /** The ad failed or was disliked: its slot goes. */
    default void onError(int code, String msg) {}
}
