// Stand-in for the content SDK's draw scene rules.
package com.bytedance.sdk.dp.impl.util;

import android.text.TextUtils;

public class DrawSceneUtils {
    /** The native ad code is used when it is the only one given. */
    public static boolean useNativeAd(String adCodeId, String nativeAdCodeId) {
        return TextUtils.isEmpty(adCodeId) && !TextUtils.isEmpty(nativeAdCodeId);
    }

    /** Feeds opened from another page (feed type 2: a given list) load no ads ahead. */
    public static boolean skipAdPreload(int feedType) {
        return feedType == 2;
    }

    /** Only the main feed shows the luck (reward) layer. */
    public static boolean supportsLuck(int feedType) {
        return feedType == 0;
    }
}
