package com.bytedance.sdk.dp.proguard.videocard;

import android.animation.ValueAnimator;

/**
 * Moves a fixed item on each animation frame.
 */
class ScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final VideoCardView owner;
    final int position;

    ScrollAnimatorListener(VideoCardView view, int pos) {
        owner = view;
        position = pos;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Get the value of the animation
        int value = (int) animation.getAnimatedValue();

        // Scroll the RecyclerView to the target position and offset
        owner.layoutManager.scrollToPositionWithOffset(position, value);
    }
}
