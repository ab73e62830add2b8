/*
 * Feeds each animation frame into the progress view reached through owner.outer's binding.
 */
package com.fenberia.xiyou.ui;

import android.animation.ValueAnimator;

final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    final ProgressOwner owner;

    /**
     * Turns the animated value into a fraction, so 75 becomes 0.75F. The value's text must be a
     * whole number, because Integer.valueOf throws on text such as 75.0.
     */
    public final void onAnimationUpdate(ValueAnimator it) {
        Object animatedValue = it.getAnimatedValue();
        String value = animatedValue.toString();
        int ivalue = Integer.valueOf(value);
        this.owner.outer.getBinding().progress.setPercent(ivalue * 1.0F / 100);
    }

    ProgressAnimatorListener(ProgressOwner owner) {
        super();
        this.owner = owner;
    }
}
