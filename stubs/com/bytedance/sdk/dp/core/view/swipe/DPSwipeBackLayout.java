// Stand-in for the content SDK's swipe-back layout: a horizontal swipe of the content past half the width finishes.
package com.bytedance.sdk.dp.core.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DPSwipeBackLayout extends FrameLayout {
    public interface SwipeListener {
        void onStateChanged(int state);

        void onSwipeProgress(int edge, float progress);

        void onEdgeTouch();

        void onSwipeFinished();
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private boolean enableGesture = true;
    private View contentView;
    private float downX;

    public DPSwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableGesture(boolean enable) { this.enableGesture = enable; }

    public void setEnableShadow(boolean enable) {}

    public void setContentView(View view) { this.contentView = view; }

    public void addSwipeListener(SwipeListener listener) { listeners.add(listener); }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enableGesture) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            for (SwipeListener l : listeners) l.onEdgeTouch();
        }
        return event.getAction() == MotionEvent.ACTION_MOVE && event.getX() - downX > 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableGesture) return false;
        float progress = Math.max(0f, (event.getX() - downX) / Math.max(1, getWidth()));
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (contentView != null) contentView.setTranslationX(event.getX() - downX);
            for (SwipeListener l : listeners) l.onSwipeProgress(1, progress);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (contentView != null) contentView.setTranslationX(0);
            if (progress > 0.5f) for (SwipeListener l : listeners) l.onSwipeFinished();
        }
        return true;
    }
}
