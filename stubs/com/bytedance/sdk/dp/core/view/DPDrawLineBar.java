// Stand-in for the content SDK's loading line: a bar that pulses while the video loads.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class DPDrawLineBar extends View {
    public DPDrawLineBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the bar and starts its pulse. */
    public void reset() {
        setVisibility(VISIBLE);
        AlphaAnimation pulse = new AlphaAnimation(0.2f, 1f);
        pulse.setDuration(600);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        startAnimation(pulse);
    }

    public void stop() {
        clearAnimation();
        setVisibility(GONE);
    }
}
