package com.galmera.clibrary.util;

import android.util.Log;

import com.galmera.clibrary.StringDecoder;

/**
 * Used to write log messages to logcat
 */
public abstract class Logger {
    private static boolean enabled;

    /**
     * Basic logging with just a message and a tag
     *
     * @param message: The message to log
     * @param tag: The tag to associate with the message
     */
    public static final void logError(String message, String tag) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, StringDecoder.decode(""));

        if (enabled) {
            Log.e(tag, message);
        }
    }

    /**
     * Basic logging with just a message and a tag
     *
     * @param message: The message to log
     * @param tag: The tag to associate with the message
     */
    public static final void logDebug(String message, String tag) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, StringDecoder.decode(""));

        if (enabled) {
            Log.d(tag, message);
        }
    }

    /**
     * Logs an error, using the default tag when bit 2 of the mask is set.
     *
     * @param message: The message to log
     */
    public static void logError$default(String message, String tag, int mask, Object marker) {
        logError(message, (mask & 2) != 0 ? StringDecoder.decode("") : tag);
    }

    /**
     * Logs a debug message, using the default tag when bit 2 of the mask is set.
     *
     * @param message: The message to log
     */
    public static void logDebug(String message, String tag, int mask, Object marker) {
        logDebug(message, (mask & 2) != 0 ? StringDecoder.decode("") : tag);
    }

    public static final void logDebug(String message) {
        logDebug(message, null, 2, null);
    }

    public static final void d(String message) {
        logDebug(message, null, 2, null);
    }

    public static final void logError(String message) {
        logError$default(message, null, 2, null);
    }

    public static void logInfo(String message, String tag, int mask, Object marker) {
        if (enabled) {
            Log.i((mask & 2) != 0 ? StringDecoder.decode("") : tag, message);
        }
    }

    public static final void logInfo(String message) {
        logInfo(message, null, 2, null);
    }

    public static final void logWarning(String message) {
        if (enabled) {
            Log.w(StringDecoder.decode(""), message);
        }
    }

    /**
     * Enable logging.
     *
     * @param enabled: The flag used to enable / disable logging.
     */
    public static final void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }
}
