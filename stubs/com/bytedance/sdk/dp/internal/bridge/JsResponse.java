// Stand-in for the content SDK's JS bridge answer.
package com.bytedance.sdk.dp.internal.bridge;

import org.json.JSONObject;

public class JsResponse {
    private final JSONObject data = new JSONObject();
    private String callbackId;

    public static JsResponse create() { return new JsResponse(); }

    public JsResponse put(String key, Object value) {
        try {
            data.put(key, value);
        } catch (Exception ignored) {
        }
        return this;
    }

    public JsResponse setCallbackId(String callbackId) {
        this.callbackId = callbackId;
        return this;
    }

    public void sendTo(JsBridge bridge) {
        if (bridge == null) return;
        JSONObject json = new JSONObject();
        try {
            json.put("__callback_id", callbackId).put("__params", data);
        } catch (Exception ignored) {
        }
        bridge.send(json.toString());
    }
}
