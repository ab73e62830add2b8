/*
 * Closes the comment fragment once its closing animation finishes; start and repeat events are
 * ignored.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.view.animation.Animation;

class CloseAnimationListener implements Animation.AnimationListener {
    final DrawCommentFragment owner;

    CloseAnimationListener(DrawCommentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Closing waits for the animation to end, so the fragment is not removed mid-animation.
        owner.closeCommentFragment();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
