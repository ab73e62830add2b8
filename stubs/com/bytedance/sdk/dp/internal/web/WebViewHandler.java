// Stand-in for the content SDK's WebViewClient (also called DPWebViewClient): page events go to a WebLoadCallback.
package com.bytedance.sdk.dp.internal.web;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewHandler extends WebViewClient {
    private final WebLoadCallback callback;

    public WebViewHandler(WebLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (callback != null) callback.onPageStarted(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (callback != null) callback.onPageFinished(url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (callback != null && request.isForMainFrame()) {
            callback.onReceivedError(request.getUrl().toString(), error.getErrorCode(), String.valueOf(error.getDescription()));
        }
    }
}
