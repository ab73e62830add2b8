/*
 * Routes every touch on the view to the gesture layer's detector and returns whether the detector
 * consumed the event.
 */
package com.bytedance.sdk.dp.core.vod.layer;

import android.view.MotionEvent;
import android.view.View;

class GestureTouchListener implements View.OnTouchListener {

    final GestureLayer layer;

    GestureTouchListener(GestureLayer layer) {
        this.layer = layer;
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return layer.gestureDetector.onTouchEvent(motionEvent);
    }

}
