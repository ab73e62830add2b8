// Stand-in for the content SDK's luck (reward widget) plugin, which is not part of this build: no page gets one.
package com.bytedance.sdk.dp.internal.common;

import android.content.Context;

public class LuckHelper {
    public static Object getLuck(Context context, int scene) {
        return null;
    }

    public static Object create(Context context, int scene) {
        return getLuck(context, scene);
    }
}
