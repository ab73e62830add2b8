// Stand-in for the content SDK's guide record: whether the swipe guide was shown, kept in SharedPreferences.
package com.bytedance.sdk.dp.internal.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.dp.internal.app.AppContextHolder;

public class GuideHelper {
    private static final GuideHelper INSTANCE = new GuideHelper();

    public static GuideHelper getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences("ttdp_guide", Context.MODE_PRIVATE);
    }

    public boolean isGuideShown() {
        return prefs().getBoolean("draw_guide", false);
    }

    public void setGuideShown() {
        prefs().edit().putBoolean("draw_guide", true).apply();
    }
}
