// Stand-in for the content SDK's dimension helper over the display metrics.
package com.bytedance.sdk.dp.internal.utils;

import android.content.Context;
import android.content.res.Resources;

public class DimenUtils {
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int px2dp(float px) {
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Rounds a pixel size to a whole pixel. */
    public static int toSize(float px) {
        return Math.round(px);
    }

    /** Widens the view's touch area by extra px on each side, through a TouchDelegate on its parent. */
    public static void expandTouchArea(android.view.View view, int extra) {
        android.view.View parent = (android.view.View) view.getParent();
        if (parent == null) return;
        parent.post(() -> {
            android.graphics.Rect rect = new android.graphics.Rect();
            view.getHitRect(rect);
            rect.inset(-extra, -extra);
            parent.setTouchDelegate(new android.view.TouchDelegate(rect, view));
        });
    }

    public static int pxToDp(float px) {
        return px2dp(px);
    }
}
