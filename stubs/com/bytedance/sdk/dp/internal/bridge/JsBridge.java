// Stand-in for the content SDK's JS bridge: the page calls window.dpBridge.postMessage(JSON text with func, params
// and __callback_id); the call is handed to the listener on the main thread; answers go back through
// window.dpBridgeCallback.
package com.bytedance.sdk.dp.internal.bridge;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

public class JsBridge {
    private final Handler main = new Handler(Looper.getMainLooper());
    private WebView webView;
    private JsMessageListener listener;

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public static JsBridge create(WebView webView) {
        JsBridge bridge = new JsBridge();
        bridge.webView = webView;
        webView.addJavascriptInterface(bridge, "dpBridge");
        return bridge;
    }

    public void setListener(JsMessageListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void postMessage(String text) {
        main.post(() -> {
            try {
                JSONObject json = new JSONObject(text);
                JsMessage message = new JsMessage();
                message.payload = json.optJSONObject("params");
                message.callbackId = json.optString("__callback_id", null);
                if (listener != null) listener.handleJsCall(json.optString("func"), message);
            } catch (Exception ignored) {
            }
        });
    }

    void send(String json) {
        if (webView != null) webView.evaluateJavascript("window.dpBridgeCallback && window.dpBridgeCallback(" + json + ")", null);
    }

    public void release() {
        if (webView != null) webView.removeJavascriptInterface("dpBridge");
        webView = null;
        listener = null;
    }
}
