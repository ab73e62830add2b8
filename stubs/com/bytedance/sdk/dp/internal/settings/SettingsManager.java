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
}
