package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

class CommentCloseClickListener implements View.OnClickListener {
    final DrawCommentWebFragment fragment;

    CommentCloseClickListener(DrawCommentWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.loaded.compareAndSet(false, true)) fragment.hideCommentAnimation();
    }
}
