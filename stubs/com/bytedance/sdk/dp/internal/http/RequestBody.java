// Stand-in for the content SDK's HTTP layer: hands on to OkHttp.
package com.bytedance.sdk.dp.internal.http;

public class RequestBody {
    final okhttp3.RequestBody body;

    private RequestBody(okhttp3.RequestBody body) {
        this.body = body;
    }

    public static RequestBody create(MediaType type, String content) {
        return new RequestBody(okhttp3.RequestBody.create(content, type == null ? null : type.type));
    }
}
