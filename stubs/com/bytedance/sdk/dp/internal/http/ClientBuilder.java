// Stand-in for the content SDK's HTTP client builder: hands on to OkHttp.
package com.bytedance.sdk.dp.internal.http;

import java.util.concurrent.TimeUnit;

public class ClientBuilder {
    private final okhttp3.OkHttpClient.Builder builder;

    ClientBuilder(okhttp3.OkHttpClient.Builder builder) {
        this.builder = builder;
    }

    public ClientBuilder connectTimeout(long time, TimeUnit unit) { builder.connectTimeout(time, unit); return this; }
    public ClientBuilder writeTimeout(long time, TimeUnit unit) { builder.writeTimeout(time, unit); return this; }
    public ClientBuilder readTimeout(long time, TimeUnit unit) { builder.readTimeout(time, unit); return this; }

    public HttpClient build() {
        return new HttpClient(builder.build());
    }
}
