package com.bytedance.sdk.dp.core.vod.layer;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bytedance.sdk.dp.internal.event.GestureEvent;
import com.bytedance.sdk.dp.internal.utils.LogUtils;

/**
 * Only down, long press, double tap and confirmed single tap are turned into events; the rest only
 * log.
 */
class GestureEventListener extends GestureDetector.SimpleOnGestureListener {

    final GestureLayer layer;

    GestureEventListener(GestureLayer layer) {
        this.layer = layer;
    }

    /**
     * single tap on Touch Screen
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        LogUtils.debug("GestureLayer", "====onSingleTapUp");
        return false;
    }

    /**
     * touch down (stage 1)
     */
    @Override
    public boolean onDown(MotionEvent e) {
        LogUtils.debug("GestureLayer", "====onDown");
        layer.eventDispatcher.dispatch(GestureEvent.obtainDown(e));
        // Returning true from down is required for the detector to report later taps, long presses
        // and double taps.
        return true;
    }

    /**
     * show the onhold,(Pause before long pressing)
     */

    @Override
    public void onShowPress(MotionEvent e) {
        LogUtils.debug("GestureLayer", "====onShowPress");
    }

    /**
     * scroll
     */

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        LogUtils.debug("GestureLayer", "====onScroll");

        return false;
    }

    /**
     * fling,
     *
     * @param velocityX start velocity at X action
     * @param velocityY start velocity at Y action
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        LogUtils.debug("GestureLayer", "====onFling");
        return false;
    }

    /**
     * long press on Touch Screen (stage 1)
     */
    @Override
    public void onLongPress(MotionEvent e) {
        LogUtils.debug("GestureLayer", "====onLongPress");
        layer.eventDispatcher.dispatch(GestureEvent.obtainLongPress(e));
    }

    /**
     * double tap on Touch Screen (stage 2)
     */
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        LogUtils.debug("GestureLayer", "====onDoubleTap");
        layer.eventDispatcher.dispatch(GestureEvent.obtainDoubleTap(e));
        return true;
    }

    /**
     * double tap on Touch Screen (stage 3:only in case of double tap)
     */
    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        LogUtils.debug("GestureLayer", "====onDoubleTapEvent");
        return false;
    }

    /**
     * single tap on Touch Screen (stage 2:if support double tap, not execute)
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        LogUtils.debug("GestureLayer", "====onSingleTapConfirmed");
        // Sent only once a double tap is ruled out, so a double tap never also yields a single-tap
        // event.
        layer.eventDispatcher.dispatch(GestureEvent.obtainSingleTap(e));
        return true;
    }
}
