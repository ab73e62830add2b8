// Stand-in for the content SDK's HTTP response (an obfuscated name): hands on to OkHttp's Response.
package com.bytedance.sdk.dp.internal.http;

public class MapTypeReference {
    private final okhttp3.Response response;

    MapTypeReference(okhttp3.Response response) {
        this.response = response;
    }

    public ResponseBody body() {
        return response.body() == null ? null : new ResponseBody(response.body());
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public String message() {
        return response.message();
    }

    public int code() {
        return response.code();
    }
}
