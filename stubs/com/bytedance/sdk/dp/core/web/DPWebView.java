// Stand-in for the content SDK's web view: a WebView that reports scroll changes.
package com.bytedance.sdk.dp.core.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class DPWebView extends WebView {
    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    private OnScrollChangedListener scrollListener;

    public DPWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollChangedListener listener) {
        this.scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) scrollListener.onScrollChanged(l, t, oldl, oldt);
    }
}
