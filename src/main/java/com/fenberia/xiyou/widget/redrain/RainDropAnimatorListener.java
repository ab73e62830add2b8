package com.fenberia.xiyou.widget.redrain;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** 雨滴落到底后重新开始；被取消的动画不再重启 */
final class RainDropAnimatorListener extends AnimatorListenerAdapter {
    private final RainDrop drop;
    private boolean cancelled = false;

    RainDropAnimatorListener(RainDrop drop) {
        this.drop = drop;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            drop.start();
        }
    }
}
