// Stand-in for the content SDK's card switches, read from the settings: whether a card of a type opens only the
// item tapped, and whether its ads go along into the player.
package com.bytedance.sdk.dp.internal.utils;

import com.bytedance.sdk.dp.internal.settings.SettingsManager;

public class Strings {
    public static boolean isSingleEnabled(int type) {
        return SettingsManager.getInstance().isCardSingle(type);
    }

    public static boolean isMixEnabled(int type) {
        return SettingsManager.getInstance().isCardMix(type);
    }
}
