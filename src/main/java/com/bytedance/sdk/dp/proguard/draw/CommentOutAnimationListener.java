package com.bytedance.sdk.dp.proguard.draw;

import android.view.animation.Animation;

class CommentOutAnimationListener implements Animation.AnimationListener {
    final DrawCommentWebFragment fragment;

    CommentOutAnimationListener(DrawCommentWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.removeCommentFragment();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
