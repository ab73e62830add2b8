// Stand-in for the content SDK's luck host config: the luck SDK is not present.
package com.bytedance.sdk.dp.impl.luckhost;

public class LuckConfig {
    public static boolean isLuckMode() {
        return false;
    }
}
