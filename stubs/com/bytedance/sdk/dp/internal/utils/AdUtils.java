// Stand-in for the content SDK's ad helpers: ad mode 0 shows no ads.
package com.bytedance.sdk.dp.internal.utils;

public class AdUtils {
    public static boolean hasAd(int adMode) {
        return adMode != 0;
    }
}
