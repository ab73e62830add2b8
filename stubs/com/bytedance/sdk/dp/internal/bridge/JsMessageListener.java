// Stand-in for the content SDK's JS bridge listener contract.
package com.bytedance.sdk.dp.internal.bridge;

public interface JsMessageListener {
    void handleJsCall(String event, JsMessage message);

    void onRawMessage(String action, JsMessage message);
}
