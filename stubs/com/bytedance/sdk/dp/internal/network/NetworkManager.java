// Stand-in for the content SDK's network manager: one shared OkHttp client.
package com.bytedance.sdk.dp.internal.network;

import com.bytedance.sdk.dp.internal.http.HttpClient;

public class NetworkManager {
    private static final NetworkManager INSTANCE = new NetworkManager();
    private final HttpClient client = new HttpClient(new okhttp3.OkHttpClient());

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    public HttpClient okHttpClient() {
        return client;
    }
}
