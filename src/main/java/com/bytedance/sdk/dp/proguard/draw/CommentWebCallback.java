package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import com.bytedance.sdk.dp.internal.web.WebLoadCallback;

class CommentWebCallback extends WebLoadCallback {
    final DrawCommentWebFragment fragment;

    CommentWebCallback(DrawCommentWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onPageStarted(String url) {
        fragment.errorView.setShown(false);
        fragment.webView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onReceivedError(String url, int errorCode, String description) {
        if (url != null && url.equals(fragment.url) && fragment.errorView != null) fragment.errorView.setShown(true);
    }
}
