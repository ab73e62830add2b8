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

    public final void onChanged(String key) {
        kotlin.h0.d.n.e(key, StringDecoder.decode(""));
    }

    public final void setPhone(String value) {
        kotlin.h0.d.n.e(value, StringDecoder.decode(""));
        phone = value;
    }

    public final void setToken(String value) {
        kotlin.h0.d.n.e(value, StringDecoder.decode(""));
        token = value;
    }

    public final void setUserId(String value) {
        kotlin.h0.d.n.e(value, StringDecoder.decode(""));
        userId = value;
    }
}
