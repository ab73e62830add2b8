/*
 * Completes one VodNetClient request: unless the task was cancelled it marks it finished, then
 * passes the parsed JSON body or an error to the engine's completion listener.
 */
package com.bytedance.sdk.dp.a.player;

import com.bytedance.sdk.dp.internal.utils.LogUtils;
import com.bytedance.sdk.dp.internal.http.ResponseBody;
import com.bytedance.sdk.dp.internal.http.MapTypeReference;
import com.bytedance.sdk.dp.internal.http.NetCall;
import com.bytedance.sdk.dp.internal.http.ResponseCallback;
import com.ss.ttvideoengine.net.TTVNetClient;
import com.ss.ttvideoengine.utils.Error;

import java.io.IOException;

import org.json.JSONObject;

class NetCallback implements ResponseCallback {
    final VodNetClient client;
    final TTVNetClient.CompletionListener completionListener;

    NetCallback(VodNetClient client, TTVNetClient.CompletionListener completionListener) {
        this.client = client;
        this.completionListener = completionListener;
    }

    @Override
    public void onFailure(NetCall call, IOException e) {
        LogUtils.w("TTPlayerNetwork", "onFailure:", e);
        // Checked under the same class lock that cancel uses. A cancelled task (state 3) reports
        // nothing, and every other outcome moves the task to finished (2).
        synchronized (VodNetClient.class) {
            if (client.taskState == 3) {
                return;
            }
            client.taskState = 2;
        }
        if (completionListener != null) {
            // Network failures reach the listener with no JSON and an error code of -9994.
            completionListener.onCompletion(null, new Error("", -9994, e.toString()));
        }
    }

    @Override
    public void onResponse(NetCall call, MapTypeReference resp) {
        ResponseBody body = null;
        synchronized (VodNetClient.class) {
            if (client.taskState == 3) {
                return;
            }
            client.taskState = 2;
        }
        JSONObject json;
        String message;
        int code;
        try {
            body = resp.body();
            // A body that cannot be read or parsed as JSON gives code -9994 and a null json. An
            // unsuccessful HTTP status below replaces the message and code with the response's
            // own.
            try {
                String str = body.string();
                json = new JSONObject(str);
                message = null;
                code = -1;
            } catch (Exception e2) {
                LogUtils.e("TTPlayerNetwork", "onResponse1: ", e2);
                message = e2.toString();
                code = -9994;
                json = null;
            }
            if (!resp.isSuccessful()) {
                message = resp.message();
                code = resp.code();
            }
        } finally {
            // The body is closed whether reading it succeeded or not.
            if (body != null) {
                body.close();
            }
        }
        // With no message set, the listener gets the JSON alone. Otherwise it gets an error
        // carrying -9994, the HTTP or parse code and the message, plus any JSON that did parse.
        if (message == null) {
            if (completionListener != null) {
                completionListener.onCompletion(json, null);
            }
        } else {
            if (completionListener != null) {
                completionListener.onCompletion(json, new Error("", -9994, code, message));
            }
        }
    }
}
