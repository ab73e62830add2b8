// Stand-in for the content SDK's user settings: the access token, requested from the content server.
package com.bytedance.sdk.dp.internal.app;

import com.bytedance.sdk.dp.internal.api.DPApi;

public class UserSettings {
    private static final UserSettings INSTANCE = new UserSettings();
    private volatile String token;

    public static UserSettings getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }

    public void requestToken() {
        DPApi.post("token", new org.json.JSONObject(), json -> {
            if (json != null) token = json.optString("token", null);
        });
    }
}
