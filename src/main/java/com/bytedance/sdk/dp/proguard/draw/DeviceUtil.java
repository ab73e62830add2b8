/*
 * Swipe listener for a comment fragment. When a swipe-back gesture finishes, it closes that
 * fragment. It ignores state changes, swipe progress and edge touches.
 */
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;

class DeviceUtil implements DPSwipeBackLayout.SwipeListener {
    final DrawCommentFragment fragment;

    DeviceUtil(DrawCommentFragment drawCommentFragment) {
        fragment = drawCommentFragment;
    }

    @Override
    public void onSwipeFinished() {
        fragment.closeCommentFragment();
    }

    @Override
    public void onStateChanged(int state) {
    }

    @Override
    public void onSwipeProgress(int dir, float progress) {
    }

    @Override
    public void onEdgeTouch() {
    }
}
