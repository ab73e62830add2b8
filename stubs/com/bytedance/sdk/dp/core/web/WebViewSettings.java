// Stand-in for the content SDK's web settings helper (also called WebSettingsHelper): JavaScript on, cache and
// zoom as asked.
package com.bytedance.sdk.dp.core.web;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewSettings {
    private boolean cache = true;
    private boolean zoom = false;

    public static WebViewSettings with(Context context) { return new WebViewSettings(); }

    public WebViewSettings setCacheEnabled(boolean enabled) { cache = enabled; return this; }
    public WebViewSettings enableCache(boolean enabled) { return setCacheEnabled(enabled); }
    public WebViewSettings setZoomEnabled(boolean enabled) { zoom = enabled; return this; }
    public WebViewSettings enableZoom(boolean enabled) { return setZoomEnabled(enabled); }

    public void apply(WebView webView) {
        if (webView == null) return;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(cache ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(zoom);
        settings.setBuiltInZoomControls(zoom);
    }
}
