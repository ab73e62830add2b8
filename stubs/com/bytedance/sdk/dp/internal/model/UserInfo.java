// Stand-in for the content SDK's user (an item's author): id, name and avatar.
package com.bytedance.sdk.dp.internal.model;

public class UserInfo {
    private final String userId;
    private final String name;
    private final String avatarUrl;

    public UserInfo(String userId, String name, String avatarUrl) {
        this.userId = userId;
        this.name = name;
        this.avatarUrl = avatarUrl;
    }

    public String getUserId() { return userId; }

    public String getName() { return name; }

    public String getAvatarUrl() { return avatarUrl; }
}
