package com.utils.library;

import static org.junit.Assert.assertTrue;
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

    /**
     * A touch down and up through the view's window at the view's centre, which must lie on the screen: whatever
     * lies over the view there takes the touch first, as on a device.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] inWindow = new int[2];
        int[] onScreen = new int[2];
        view.getLocationInWindow(inWindow);
        view.getLocationOnScreen(onScreen);
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        Rect screen = new Rect(0, 0, view.getResources().getDisplayMetrics().widthPixels, view.getResources().getDisplayMetrics().heightPixels);
        assertTrue(view + " is not shown on the screen", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && screen.contains((int) (onScreen[0] + x), (int) (onScreen[1] + y)));
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, inWindow[0] + x, inWindow[1] + y, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
