/*
 * Drives the comment fragment's loading and error views from web page load callbacks. A page start
 * hides the error view and shows the web view. An error for the fragment's current url hides
 * loading and shows the error view, and a finished page hides loading.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import com.bytedance.sdk.dp.internal.utils.LogUtils;
import com.bytedance.sdk.dp.internal.web.WebLoadCallback;

class DrawCommentListener extends WebLoadCallback {

    final DrawCommentFragment fragment;

    DrawCommentListener(DrawCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onPageStarted(String url) {
        super.onPageStarted(url);
        fragment.errorView.setShown(false);
        fragment.webView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onReceivedError(String url, int errorCode, String description) {
        super.onReceivedError(url, errorCode, description);
        LogUtils.d("DrawCommentFragment", "comment load error: " + errorCode + ", " + description);
        // 需先判断是否是当前的url，不是则忽略
        if (url == null || !url.equals(fragment.url) || fragment.errorView == null) {
            return;
        }
        // INVISIBLE rather than GONE keeps the loading view's space in the layout.
        fragment.loadingView.setVisibility(View.INVISIBLE);
        fragment.errorView.setShown(true);
    }

    @Override
    protected void onPageFinished(String url) {
        super.onPageFinished(url);
        // Loading is hidden on finish whether or not an error was reported, so after an error only
        // the error view remains.
        fragment.loadingView.setVisibility(View.INVISIBLE);
    }

}
