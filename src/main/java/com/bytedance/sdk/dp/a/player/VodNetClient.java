/*
 * Sends the video engine's HTTP requests through one shared client with 10-second connect, write
 * and read timeouts, and tracks the request in a task state. startTask builds the request and sets
 * the state to 0. executeRequest sets 1 and enqueues the call with a NetCallback, which sets 2,
 * and cancel sets 3 and cancels the active call. Every state change is made under the VodNetClient
 * class lock.
 */
package com.bytedance.sdk.dp.a.player;

import com.bytedance.sdk.dp.internal.network.NetworkManager;
import com.bytedance.sdk.dp.internal.http.ClientBuilder;
import com.bytedance.sdk.dp.internal.http.HttpClient;
import com.bytedance.sdk.dp.internal.http.MediaType;
import com.bytedance.sdk.dp.internal.http.NetCall;
import com.bytedance.sdk.dp.internal.http.RequestBody;
import com.bytedance.sdk.dp.internal.http.RequestBuilder;
import com.bytedance.sdk.dp.internal.http.Request;
import com.ss.ttvideoengine.net.TTVNetClient;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 网络模块
 */
public class VodNetClient extends TTVNetClient {

    /**
     * 任务状态：
     * {@link #taskState} = 0, 初始化
     * {@link #taskState} = 1, 已发起
     * {@link #taskState} = 2, 已结束
     * {@link #taskState} = 3, 已取消
     */
    int taskState = 0;
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json");
    private static HttpClient httpClient = null;
    private NetCall activeCall;

    public VodNetClient() {
        super();
        // The shared static client is built once with double-checked locking and reused by every
        // instance.
        if (httpClient == null) {
            synchronized (VodNetClient.class) {
                if (httpClient == null) {
                    final ClientBuilder builder = NetworkManager.getInstance()
                            .okHttpClient().newBuilder();
                    builder.connectTimeout(10L, TimeUnit.SECONDS);
                    builder.writeTimeout(10L, TimeUnit.SECONDS);
                    builder.readTimeout(10L, TimeUnit.SECONDS);
                    httpClient = builder.build();
                }
            }
        }
    }

    private void executeRequest(Request request, final CompletionListener completionListener) {
        synchronized (VodNetClient.class) {
            // Refused when the state is 1 or 3. Because startTask sets 0 just before this, refusal
            // only happens when cancel or another request changes the state in between.
            if (taskState == 3
                    || taskState == 1) {
                return;
            }
            taskState = 1;
        }
        activeCall = httpClient.newCall(request);
        activeCall.enqueue(new NetCallback(this, completionListener));
    }

    @Override
    public void cancel() {
        synchronized (VodNetClient.class) {
            taskState = 3;
        }
        // Cancels only a call that was enqueued and is not already cancelled. If its callback
        // still runs, it finds state 3 and reports nothing.
        if (activeCall != null && !activeCall.isCanceled()) {
            activeCall.cancel();
        }
    }

    @Override
    public void startTask(final String requestUrl, Map<String, String> headersStr,
                          JSONObject bodyJson, int method,
                          CompletionListener completionListener) {
        final RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.url(requestUrl);
        if (headersStr != null && headersStr.size() > 0) {
            for (String key : headersStr.keySet()) {
                requestBuilder.addHeader(key, headersStr.get(key));
            }
        }
        // Only method 1 sends a POST with the JSON as its text body; any other value adds no body.
        if (method == 1) {
            final RequestBody body = RequestBody.create(
                    JSON_MEDIA_TYPE, String.valueOf(bodyJson)
            );
            requestBuilder.post(body);
        }
        synchronized (VodNetClient.class) {
            taskState = 0;
        }
        executeRequest(requestBuilder.build(), completionListener);
    }
}
