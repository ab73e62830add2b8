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
        kotlin.h0.d.n.e(message, StringDecoder.decode(""));
        kotlin.h0.d.n.e(tag, StringDecoder.decode(""));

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
        kotlin.h0.d.n.e(message, StringDecoder.decode(""));
        kotlin.h0.d.n.e(tag, StringDecoder.decode(""));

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
    public static void logDebug$default(String message, String tag, int mask, Object marker) {
        logDebug(message, (mask & 2) != 0 ? StringDecoder.decode("") : tag);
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
