package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;

class CommentSwipeListener implements DPSwipeBackLayout.SwipeListener {
    final DrawCommentWebFragment fragment;

    CommentSwipeListener(DrawCommentWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(int state) {}

    @Override
    public void onSwipeProgress(int edge, float progress) {}

    @Override
    public void onEdgeTouch() {}

    @Override
    public void onSwipeFinished() {
        fragment.removeCommentFragment();
    }
}
