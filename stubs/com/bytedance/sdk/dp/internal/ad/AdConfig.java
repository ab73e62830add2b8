// Stand-in for the content SDK's ad timing settings, read from the content server's settings with defaults.
package com.bytedance.sdk.dp.internal.ad;

import com.bytedance.sdk.dp.internal.settings.SettingsManager;

public class AdConfig {
    private static final AdConfig INSTANCE = new AdConfig();

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    /** How long a list waits for its first ad, in ms. */
    public long getAdWaitTime() {
        return SettingsManager.getInstance().getAdWaitTime();
    }

    public long getLoadDelay() {
        return getAdWaitTime();
    }
}
