/*
 * Drives seeking from the bottom layer's seek bar. While the user drags, handler message 100 is
 * cancelled; on release it is reposted after five seconds, and the player seeks if the layer is
 * prepared.
 */
package com.bytedance.sdk.dp.core.vod.layer;

import com.bytedance.sdk.dp.core.view.DPSeekBar;

class SeekBarListener implements DPSeekBar.OnSeekListener {

    final BottomLayer layer;

    SeekBarListener(BottomLayer layer) {
        this.layer = layer;
    }

    @Override
    public void onStartTracking(DPSeekBar seekBar) {
        layer.tracking = true;
        layer.handler.removeMessages(100);
    }

    @Override
    public void onStopTracking(DPSeekBar seekBar) {
        layer.tracking = false;
        layer.handler.sendEmptyMessageDelayed(100, 5000L);
        if (layer.prepared) {
            // Progress is treated as a percentage of the duration, so a duration of 200000 at
            // progress 25 seeks to 50000.
            layer.controller.seekTo(layer.controller.getDuration() * seekBar.getProgress() / 100);
        }
    }

    @Override
    public void onProgressChanged(DPSeekBar seekBar, float progress, boolean fromUser) {
    }
}
