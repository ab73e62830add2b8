// Stand-in for the content SDK's HTTP layer: hands on to OkHttp.
package com.bytedance.sdk.dp.internal.http;

import java.io.IOException;

public class ResponseBody {
    private final okhttp3.ResponseBody body;

    ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public String string() throws IOException {
        return body.string();
    }

    public void close() {
        body.close();
    }
}
