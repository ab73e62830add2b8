// Stand-in for the content SDK's author of a feed item.
package com.bytedance.sdk.dp.internal.model;

import org.json.JSONObject;

public class UserInfo {
    private final long userId;
    private final String name;
    private final String avatarUrl;

    public UserInfo(long userId, String name, String avatarUrl) {
        this.userId = userId;
        this.name = name;
        this.avatarUrl = avatarUrl;
    }

    static UserInfo fromJson(JSONObject json) {
        return json == null ? null : new UserInfo(json.optLong("user_id"), json.optString("name"), json.optString("avatar_url"));
    }

    public long getUserId() { return userId; }

    public String getName() { return name; }

    public String getAvatarUrl() { return avatarUrl; }
}
