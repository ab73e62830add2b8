// Stand-in for the content SDK's HTTP layer: hands on to OkHttp.
package com.bytedance.sdk.dp.internal.http;

public class RequestBuilder {
    private final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

    public RequestBuilder url(String url) {
        builder.url(url);
        return this;
    }

    public RequestBuilder addHeader(String name, String value) {
        builder.addHeader(name, value);
        return this;
    }

    public RequestBuilder post(RequestBody body) {
        builder.post(body.body);
        return this;
    }

    public Request build() {
        return new Request(builder.build());
    }
}
