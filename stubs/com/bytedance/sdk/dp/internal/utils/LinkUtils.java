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
}
