// Stand-in for the content SDK's link checks: blank text, and an http(s) URL.
package com.bytedance.sdk.dp.internal.utils;

import android.util.Patterns;

public class LinkUtils {
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isValidLink(String text) {
        return !isBlank(text) && text.trim().matches("(?i)https?://.+") && Patterns.WEB_URL.matcher(text.trim()).matches();
    }

    /** The text put into the pattern; an empty name gives an empty text. */
    public static String format(String pattern, String text) {
        return text == null || text.isEmpty() ? "" : String.format(pattern, text);
    }
}
