/*
 * ViewPager that takes no touch input for paging and changes pages only when code calls
 * setCurrentItem, jumping without the smooth scroll.
 */
package com.fenberia.xiyou.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 此ViewPager只允许程序控制Item切换，且切换无动画
 */
public class NoAnimationViewPager extends ViewPager {

    public NoAnimationViewPager(@NonNull Context context) {
        super(context);
    }

    public NoAnimationViewPager(@NonNull Context context,
                                @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false from both touch handlers means swipes are neither intercepted from children
     * nor consumed, so the user cannot drag between pages.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Only the one-argument form is forced to jump; setCurrentItem(item, true) is not overridden
     * and still scrolls smoothly.
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
