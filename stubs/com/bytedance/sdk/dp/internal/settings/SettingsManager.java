// Stand-in for the content SDK's settings: values fetched from the content server's settings call, with defaults.
package com.bytedance.sdk.dp.internal.settings;

import com.bytedance.sdk.dp.internal.api.DPApi;

import org.json.JSONObject;

public class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();
    private volatile JSONObject values = new JSONObject();

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public void update() {
        DPApi.post("settings", new JSONObject(), json -> {
            if (json != null) values = json;
        });
    }

    public void update(Object params) {
        update();
    }

    public boolean isCommentCacheEnabled() {
        return values.optBoolean("comment_cache", false);
    }

    int getInt(String key, int def) {
        return values.optInt(key, def);
    }

    /** Grid ad positions: the first ad before item n, the second after follow-pos, then every follow-sep. */
    public int getGridAdFirstPos() { return getInt("grid_ad_first_pos", 3); }

    public int getGridAdFollowPos() { return getInt("grid_ad_follow_pos", 8); }

    public int getGridAdFollowSep() { return getInt("grid_ad_follow_sep", 6); }

    public int getGridCardAdFirstPos() { return getInt("grid_card_ad_first_pos", 3); }

    public int getGridCardAdFollowPos() { return getInt("grid_card_ad_follow_pos", 8); }

    public int getGridCardAdFollowSep() { return getInt("grid_card_ad_follow_sep", 6); }

    /** How long a list waits for its first ad, in ms. */
    public int getAdWaitTime() { return getInt("ad_wait_time", 300); }
}
