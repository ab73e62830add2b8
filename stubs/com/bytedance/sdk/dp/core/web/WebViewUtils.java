// Stand-in for the content SDK's web view clean-up helpers (also called WebViewRecycler).
package com.bytedance.sdk.dp.core.web;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

public class WebViewUtils {
    /** Stops loading and clears the page. */
    public static void release(Context context, WebView webView) {
        if (webView == null) return;
        webView.stopLoading();
        webView.loadUrl("about:blank");
    }

    public static void clear(Context context, WebView webView) {
        release(context, webView);
    }

    public static WebView detach(WebView webView) {
        if (webView != null && webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
        return webView;
    }

    public static void destroy(WebView webView) {
        if (webView == null) return;
        detach(webView);
        webView.destroy();
    }
}
