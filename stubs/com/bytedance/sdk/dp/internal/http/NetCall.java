// Stand-in for the content SDK's HTTP call: hands on to OkHttp's Call.
package com.bytedance.sdk.dp.internal.http;

import java.io.IOException;

public class NetCall {
    private final okhttp3.Call call;

    NetCall(okhttp3.Call call) {
        this.call = call;
    }

    public void enqueue(ResponseCallback callback) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call c, IOException e) {
                callback.onFailure(NetCall.this, e);
            }

            @Override
            public void onResponse(okhttp3.Call c, okhttp3.Response response) {
                callback.onResponse(NetCall.this, new MapTypeReference(response));
            }
        });
    }

    public MapTypeReference execute() throws IOException {
        return new MapTypeReference(call.execute());
    }

    public boolean isCanceled() {
        return call.isCanceled();
    }

    public void cancel() {
        call.cancel();
    }
}
