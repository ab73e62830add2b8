// Stand-in for the content SDK's toast helper.
package com.bytedance.sdk.dp.internal.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void show(Context context, String text) {
        if (context != null) Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** A toast of a kind (plain or network error); both show as a short toast here. */
    public static void show(Context context, String text, com.bytedance.sdk.dp.DPToastType type) {
        show(context, text);
    }
}
