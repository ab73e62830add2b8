// Stand-in for the content SDK's WebChromeClient (also called DPWebChromeClient): progress goes to a WebLoadCallback.
package com.bytedance.sdk.dp.internal.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WebChromeHandler extends WebChromeClient {
    private final WebLoadCallback callback;

    public WebChromeHandler(WebLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (callback != null) callback.onProgressChanged(newProgress);
    }
}
