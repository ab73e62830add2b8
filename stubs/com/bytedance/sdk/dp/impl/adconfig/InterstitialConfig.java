// Stand-in for the content SDK's interstitial ad codes, from the settings ("interstitial_code_id",
// "small_interstitial_code_id"); none by default.
package com.bytedance.sdk.dp.impl.adconfig;

import com.bytedance.sdk.dp.internal.settings.SettingsManager;

public class InterstitialConfig {
    private static final InterstitialConfig INSTANCE = new InterstitialConfig();

    public static InterstitialConfig getInstance() {
        return INSTANCE;
    }

    public String getInterstitialCodeId() {
        return SettingsManager.getInstance().getString("interstitial_code_id");
    }

    public String getSmallInterstitialCodeId() {
        return SettingsManager.getInstance().getString("small_interstitial_code_id");
    }
}
