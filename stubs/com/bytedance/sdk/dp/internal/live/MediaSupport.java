// Stand-in for the content SDK's live media check: the live SDK is not present.
package com.bytedance.sdk.dp.internal.live;

public class MediaSupport {
    public static boolean isSupported() {
        return false;
    }
}
