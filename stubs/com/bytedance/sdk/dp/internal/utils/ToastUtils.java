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

    /** Shows the text in the given view (a TextView, or one holding a TextView) as a toast. */
    public static void showCustom(android.app.Activity activity, android.view.View view, String text) {
        if (activity == null || view == null) return;
        android.widget.TextView textView = view instanceof android.widget.TextView ? (android.widget.TextView) view
                : view.findViewById(android.R.id.text1);
        if (textView != null) textView.setText(text);
        android.widget.Toast toast = new android.widget.Toast(activity);
        toast.setView(view);
        toast.setDuration(android.widget.Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showWithType(android.content.Context context, String text, com.bytedance.sdk.dp.DPToastType type) {
        show(context, text);
    }
}
