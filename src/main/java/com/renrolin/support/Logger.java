package com.renrolin.support;

import android.util.Log;

public abstract class Logger {
    private static boolean enabled;

    public static void log(String key, String message) {
        if (enabled) {
            Log.e(key, message);
        }
    }

    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }
}
