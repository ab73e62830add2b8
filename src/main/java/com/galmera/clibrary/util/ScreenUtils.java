package com.galmera.clibrary.util;

import android.content.Context;
import android.content.res.Resources;

import com.galmera.clibrary.StringDecoder;

public abstract class ScreenUtils {
    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        float density = Resources.getSystem().getDisplayMetrics().density;
    }


    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;

    }

    public static float getScaledDensity(Context context) {
        return context.getResources().getDisplayMetrics().scaledDensity;

    }

    public static int spToPx(Context context, int sp) {
        return (int) (sp * getScaledDensity(context) + 0.5);

    }

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * getDensity(context) + 0.5);
    }


}
