// Part of the AnyThink stand-in (com.anythink, not served), no SDK class: what its ad formats share. An ad
// "loads" on the main thread when the SDK is initialised and the placement id is set, and shows as a plain
// coloured view with the word "Ad". Loaded ads wait in a per-format cache until shown, as in the SDK.
package com.anythink.core.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

public final class ATStandIn {
    /** How long a full-screen or splash placeholder stays before it closes, as a short video would. */
    public static final long SHOW_MILLIS = 5000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Set<String> cache = new HashSet<>();

    private ATStandIn() {}

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    /** The error a load ends with, or null when it can load. */
    public static AdError checkLoad(String placementId) {
        if (!ATSDK.isInit()) return new AdError("2005", "SDK not initialised");
        if (TextUtils.isEmpty(placementId)) return new AdError("3001", "placement id is empty");
        return null;
    }

    public static void putReady(String format, String placementId) {
        cache.add(format + "/" + placementId);
    }

    public static boolean isReady(String format, String placementId) {
        return cache.contains(format + "/" + placementId);
    }

    public static boolean takeReady(String format, String placementId) {
        return cache.remove(format + "/" + placementId);
    }

    public static TextView placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setTextSize(24);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFF3F7FBF);
        view.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
