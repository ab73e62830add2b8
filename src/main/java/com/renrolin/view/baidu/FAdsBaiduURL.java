package com.renrolin.view.baidu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrolin.StringDecryptor;
import com.renrolin.support.DensityUtil;
import com.renrolin.model.FAdsBaiduChannel;

public class FAdsBaiduURL extends RelativeLayout {

    private FAdsBaiduChannel channel;
    private String appId;
    private WebView webView;
    private TextView loading;
    private boolean loadFinish = false;

    public FAdsBaiduURL(Context context) {
        super(context);
        init(context);
    }

    public FAdsBaiduURL(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FAdsBaiduURL(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

    }

    private void initLoading(Context context) {
        loading = new TextView(context);
        loading.setText(StringDecryptor.decrypt(""));
        loading.setPadding(DensityUtil.dpToPx(10), DensityUtil.dpToPx(10),
                DensityUtil.dpToPx(10), DensityUtil.dpToPx(10));
        loading.setGravity(Gravity.CENTER_HORIZONTAL);
        loading.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.addView(loading, params);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(Context context) {
        webView = new WebView(context);
        android.webkit.WebSettings webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setBlockNetworkImage(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress >= 85) {
                    loading.setVisibility(GONE);
                    loadFinish = true;
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.getSettings().setBlockNetworkImage(false);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });
        webView.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        }
                    }
                }
                return false;
            }

        });
        this.addView(webView);
    }

    public void initAds(Context context, String appId, FAdsBaiduChannel channel) {
        this.appId = appId;
        this.channel = channel;
        initLoading(context);
        initWebView(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!loadFinish) {
            loading.setVisibility(VISIBLE);
            String url = StringDecryptor.decrypt("") + channel.getValue()
                    + StringDecryptor.decrypt("") + appId;
            webView.loadUrl(url);
        }
    }
}
