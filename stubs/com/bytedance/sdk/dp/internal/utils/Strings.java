// Stand-in for the content SDK's string helpers.
package com.bytedance.sdk.dp.internal.utils;

import android.text.TextUtils;

public class Strings {
    public static boolean isAllEmpty(String... values) {
        for (String value : values) if (!TextUtils.isEmpty(value)) return false;
        return true;
    }
}
