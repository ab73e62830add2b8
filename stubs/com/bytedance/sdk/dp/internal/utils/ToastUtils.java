// Stand-in for the content SDK's toast helper.
package com.bytedance.sdk.dp.internal.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void show(Context context, String text) {
        if (context != null) Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
