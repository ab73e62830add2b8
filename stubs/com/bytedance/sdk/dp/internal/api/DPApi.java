// Stand-in for the content SDK's API client: posts JSON to the content server (the stand-in in dpserver) over the
// SDK's http layer (OkHttp) and hands the JSON answer, or null on failure, to the callback on the main thread.
// The server's address is the system property dp.server.url (loopback by default).
package com.bytedance.sdk.dp.internal.api;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.dp.internal.http.MapTypeReference;
import com.bytedance.sdk.dp.internal.http.MediaType;
import com.bytedance.sdk.dp.internal.http.NetCall;
import com.bytedance.sdk.dp.internal.http.RequestBody;
import com.bytedance.sdk.dp.internal.http.RequestBuilder;
import com.bytedance.sdk.dp.internal.http.ResponseCallback;
import com.bytedance.sdk.dp.internal.network.NetworkManager;

import org.json.JSONObject;

import java.io.IOException;

public class DPApi {
    public interface Callback {
        void onResult(JSONObject json);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static String baseUrl() {
        return System.getProperty("dp.server.url", "http://127.0.0.1:18491");
    }

    public static void post(String path, JSONObject body, Callback callback) {
        RequestBuilder builder = new RequestBuilder().url(baseUrl() + "/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString()));
        NetworkManager.getInstance().okHttpClient().newCall(builder.build()).enqueue(new ResponseCallback() {
            @Override
            public void onFailure(NetCall call, IOException e) {
                MAIN.post(() -> callback.onResult(null));
            }

            @Override
            public void onResponse(NetCall call, MapTypeReference response) {
                JSONObject json = null;
                try {
                    if (response.isSuccessful()) json = new JSONObject(response.body().string());
                } catch (Exception ignored) {
                }
                final JSONObject result = json;
                MAIN.post(() -> callback.onResult(result));
            }
        });
    }
}
