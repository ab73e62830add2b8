// Stand-in for the content SDK's HTTP client: hands on to OkHttp.
package com.bytedance.sdk.dp.internal.http;

public class HttpClient {
    final okhttp3.OkHttpClient client;

    public HttpClient(okhttp3.OkHttpClient client) {
        this.client = client;
    }

    public ClientBuilder newBuilder() {
        return new ClientBuilder(client.newBuilder());
    }

    public NetCall newCall(Request request) {
        return new NetCall(client.newCall(request.request));
    }
}
