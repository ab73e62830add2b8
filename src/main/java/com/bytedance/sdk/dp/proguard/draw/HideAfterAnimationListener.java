/*
 * Animation callback that, when the fade run on a draw holder's cover view ends, hides that cover
 * and clears its animation; start and repeat do nothing.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;
import android.view.animation.Animation;

class HideAfterAnimationListener implements Animation.AnimationListener {

    final PlayerEventListener pl;

    HideAfterAnimationListener(PlayerEventListener pl) {
        this.pl = pl;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {//动画结束后隐藏
        pl.holder.coverView.setVisibility(View.GONE);
        pl.holder.coverView.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
