package com.utils.library;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finds the text view that shows a given text in a view tree; taps a view as a user does. */
public final class Views {
    private Views() {
    }

    public static TextView withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A touch through the view's window at the middle of the part of it that shows; fails when none shows. */
    public static void tap(View view) {
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown) || shown.isEmpty()) {
            throw new AssertionError("not on screen: " + view);
        }
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
