package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import com.bytedance.sdk.dp.internal.utils.NetworkUtils;

class CommentRetryListener implements View.OnClickListener {
    final DrawCommentWebFragment fragment;

    CommentRetryListener(DrawCommentWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (NetworkUtils.isConnected(fragment.getHostContext())) fragment.webView.loadUrl(fragment.url);
    }
}
