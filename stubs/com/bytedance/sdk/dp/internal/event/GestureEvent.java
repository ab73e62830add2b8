// Stand-in for the content SDK's gesture event: a layer event carrying the touch that caused it.
package com.bytedance.sdk.dp.internal.event;

import android.view.MotionEvent;

public class GestureEvent extends LayerEvent {
    public static final int DOWN = 1, LONG_PRESS = 2, DOUBLE_TAP = 3, SINGLE_TAP = 4;
    private final MotionEvent motionEvent;

    private GestureEvent(int type, MotionEvent e) {
        super(type);
        this.motionEvent = e;
    }

    public static GestureEvent obtainDown(MotionEvent e) { return new GestureEvent(DOWN, e); }
    public static GestureEvent obtainLongPress(MotionEvent e) { return new GestureEvent(LONG_PRESS, e); }
    public static GestureEvent obtainDoubleTap(MotionEvent e) { return new GestureEvent(DOUBLE_TAP, e); }
    public static GestureEvent obtainSingleTap(MotionEvent e) { return new GestureEvent(SINGLE_TAP, e); }

    public MotionEvent getMotionEvent() {
        return motionEvent;
    }
}
