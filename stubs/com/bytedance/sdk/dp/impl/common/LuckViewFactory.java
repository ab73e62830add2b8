// Stand-in for the content SDK's luck (reward) view factory: the luck SDK is not present, so it makes no view.
package com.bytedance.sdk.dp.impl.common;

import android.content.Context;
import android.view.View;

public class LuckViewFactory {
    public static View create(Context context, int scene) {
        return null;
    }
}
