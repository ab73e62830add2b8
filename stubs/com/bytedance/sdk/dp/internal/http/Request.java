// Stand-in for the content SDK's HTTP layer: hands on to OkHttp.
package com.bytedance.sdk.dp.internal.http;

public class Request {
    final okhttp3.Request request;

    Request(okhttp3.Request request) {
        this.request = request;
    }
}
