// Stand-in for the content SDK's ad view helper: a freshly added ad view is laid out again.
package com.bytedance.sdk.dp.internal.ad;

import android.view.View;

public class AdViewUtils {
    public static void prepare(View frame) {
        frame.requestLayout();
    }
}
