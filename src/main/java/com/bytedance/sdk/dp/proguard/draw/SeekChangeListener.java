package com.bytedance.sdk.dp.proguard.draw;

import android.widget.SeekBar;

/**
 * The draw holder's seek bar: progress checks the unlock and end ad thresholds, a drag hides the
 * controls and seeks the player where it is let go.
 */
class SeekChangeListener implements SeekBar.OnSeekBarChangeListener {
    final DrawViewHolder holder;

    SeekChangeListener(DrawViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        holder.checkEarlyAdTrigger(fromUser);
        holder.checkEndAdTrigger(fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        holder.seekLayout.setSeeking(true);
        holder.setControlsVisible(true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        holder.seekLayout.setSeeking(false);
        holder.setControlsVisible(false);
        if (holder.playerView != null) {
            holder.playerView.seekTo(seekBar.getProgress());
        }
    }
}
