// Stand-in for the content SDK's string helpers.
package com.bytedance.sdk.dp.internal.utils;

import android.text.TextUtils;

public class Strings {
    public static boolean isAllEmpty(String... values) {
        for (String value : values) if (!TextUtils.isEmpty(value)) return false;
        return true;
    }

    /** Card switches from the settings: whether a card of a type opens only the item tapped, and whether its ads go
     * along into the player. */
    public static boolean isSingleEnabled(int type) {
        return com.bytedance.sdk.dp.internal.settings.SettingsManager.getInstance().isCardSingle(type);
    }

    public static boolean isMixEnabled(int type) {
        return com.bytedance.sdk.dp.internal.settings.SettingsManager.getInstance().isCardMix(type);
    }
}
