// Stand-in for the content SDK's network helper over ConnectivityManager: type 0 none, 1 wifi, 2 mobile.
package com.bytedance.sdk.dp.internal.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    public static int getNetworkType(Context context) {
        NetworkInfo info = info(context);
        if (info == null || !info.isConnected()) return 0;
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    public static boolean isAvailable(Context context) {
        return getNetworkType(context) > 0;
    }

    public static boolean isNetworkAvailable(Context context) {
        return isAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return isAvailable(context);
    }

    /** Whether a network type (as getNetworkType gives it) is a connection. */
    public static boolean isAvailable(int type) {
        return type > 0;
    }

    private static NetworkInfo info(Context context) {
        if (context == null) return null;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
