/*
 * Reports the comment web view's first scroll once. The first scroll change sets the fragment's
 * ready flag and reports the scroll with the fragment's draw params, source type and comment mode.
 * Every later scroll finds the flag already set and does nothing.
 */
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.core.web.DPWebView;

class DrawWebLoadListener implements DPWebView.OnScrollChangedListener {

    final DrawCommentFragment fragment;

    DrawWebLoadListener(DrawCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (!fragment.ready) {
            fragment.ready = true;
            fragment.commentTracker.reportScroll(fragment.drawParams, fragment.sourceType, fragment.commentMode);
        }
    }

}
