// Stand-in for the content SDK's ad config: how long the feed waits for the first ad (settings "ad_load_delay", ms).
package com.bytedance.sdk.dp.internal.ad;

import com.bytedance.sdk.dp.internal.settings.SettingsManager;

public class AdConfig {
    private static final AdConfig INSTANCE = new AdConfig();

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    public long getLoadDelay() {
        return SettingsManager.getInstance().getAdLoadDelay();
    }
}
