// Stand-in for the content SDK's cached comment page entry.
package com.bytedance.sdk.dp.core.web;

import android.webkit.WebView;

import com.bytedance.sdk.dp.internal.model.ContentItem;

public class WebCacheRequest {
    final String key;
    WebView webView;
    String category;
    int backgroundColor;
    ContentItem content;
    long duration;

    WebCacheRequest(String key) { this.key = key; }

    public void setWebView(WebView webView) { this.webView = webView; }
    public void setCategory(String category) { this.category = category; }
    public void setBackgroundColor(int color) { this.backgroundColor = color; }
    public void setContent(ContentItem content) { this.content = content; }
    public void setDuration(long duration) { this.duration = duration; }
}
