package com.galmera.clibrary.session;

import com.galmera.clibrary.StringDecoder;

public final class UserSession {
    private String token = "";
    private String userId = "";
    private String phone = "";

    public final String getPhone() {
        return phone;
    }

    public final String getToken() {
        return token;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getId() {
        return userId;
    }

    public final String getOpenid() {
        return userId;
    }

    public final void onChanged(String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
    }

    public final void setPhone(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, StringDecoder.decode(""));
        phone = value;
    }

    public final void setToken(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, StringDecoder.decode(""));
        token = value;
    }

    public final void setUserId(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, StringDecoder.decode(""));
        userId = value;
    }
}
