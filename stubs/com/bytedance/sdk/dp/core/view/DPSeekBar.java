// Stand-in for the content SDK's seek bar: a SeekBar of 0..100 percent reporting to an OnSeekListener.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.SeekBar;

public class DPSeekBar extends FrameLayout {
    public interface OnSeekListener {
        void onStartTracking(DPSeekBar seekBar);

        void onStopTracking(DPSeekBar seekBar);

        void onProgressChanged(DPSeekBar seekBar, float progress, boolean fromUser);
    }

    private final SeekBar seekBar;
    private OnSeekListener listener;

    public DPSeekBar(Context context) {
        super(context);
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
                if (listener != null) listener.onProgressChanged(DPSeekBar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar s) {
                if (listener != null) listener.onStartTracking(DPSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
                if (listener != null) listener.onStopTracking(DPSeekBar.this);
            }
        });
    }

    public void setSeekListener(OnSeekListener listener) {
        this.listener = listener;
    }

    public void setProgress(int progress) {
        seekBar.setProgress(progress);
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

    /** The inner bar, as a user drags it. */
    public SeekBar getSeekBar() {
        return seekBar;
    }
}
