// Stand-in for the content SDK's log helper (not served by any registry): writes to android.util.Log.
package com.bytedance.sdk.dp.internal.utils;

import android.util.Log;

public class LogUtils {
    public static void d(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
    public static void debug(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
    public static void debug(String msg) { Log.d("DPSdk", String.valueOf(msg)); }
    public static void log(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }
    public static void w(String tag, String msg, Throwable t) { Log.w(tag, msg, t); }
    public static void warn(String tag, String msg, Throwable t) { Log.w(tag, msg, t); }
    public static void e(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }
    public static void error(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }
    public static void log(String msg) { Log.i("DPSdk", String.valueOf(msg)); }
    public static void i(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }
}
