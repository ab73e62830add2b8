package com.fenberia.xiyou.ui;

import android.animation.ValueAnimator;

/**
 * Runs the splash page's line progress from 0 to 100 while the config login goes on.
 */
final class ProgressOwner {

    final SplashActivity outer;

    ProgressOwner(SplashActivity outer) {
        this.outer = outer;
    }

    final ValueAnimator start(long duration) {
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(duration);
        animator.addUpdateListener(new ProgressAnimatorListener(this));
        animator.start();
        return animator;
    }
}
