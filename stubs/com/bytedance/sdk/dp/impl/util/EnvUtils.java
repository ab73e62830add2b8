// Stand-in for the content SDK's environment checks: no extra preload on this host.
package com.bytedance.sdk.dp.impl.util;

public class EnvUtils {
    public static boolean hasExtraPreload() {
        return false;
    }

    public static boolean isPreloadLimited() {
        return true;
    }
}
