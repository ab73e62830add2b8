// Stand-in for the content SDK's gesture layer: every touch goes to a GestureDetector whose listener is the SDK's.
package com.bytedance.sdk.dp.core.vod.layer;

import android.content.Context;
import android.view.GestureDetector;

public class GestureLayer extends BaseLayer {
    final GestureDetector gestureDetector;

    public GestureLayer(Context context) {
        super(context);
        gestureDetector = new GestureDetector(context, new GestureEventListener(this));
        setOnTouchListener(new GestureTouchListener(this));
    }
}
