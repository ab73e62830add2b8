// Stand-in for the content SDK's draw progress bar: a SeekBar the user can drag when seeking is enabled.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

public class DPDrawSeekLayout extends FrameLayout {
    private final SeekBar seekBar;
    private boolean seekEnabled = true;
    private boolean seeking;

    public DPDrawSeekLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new SeekBar(context);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnTouchListener((v, event) -> !seekEnabled);
    }

    public void setSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        seekBar.setOnSeekBarChangeListener(listener);
    }

    public void setMax(int max) { seekBar.setMax(max); }

    public int getProgress() { return seekBar.getProgress(); }

    /** Playback progress is not shown while the user drags. */
    public void setProgress(int progress) {
        if (!seeking) seekBar.setProgress(progress);
    }

    public void setSeeking(boolean seeking) { this.seeking = seeking; }

    public void setSeekEnabled(boolean enabled) { seekEnabled = enabled; }

    /** Style 1 is the thin bar, any other the thick one. */
    public void setSeekBarStyle(int style) {
        seekBar.setScaleY(style == 1 ? 0.5f : 1f);
    }
}
