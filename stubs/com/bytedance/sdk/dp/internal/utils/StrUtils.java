// Stand-in for the content SDK's string check.
package com.bytedance.sdk.dp.internal.utils;

public class StrUtils {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
