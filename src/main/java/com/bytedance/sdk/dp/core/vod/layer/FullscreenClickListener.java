/*
 * Toggles full screen through the bottom layer's helper, then swaps the button icon and dispatches
 * event 31 or 32 to match the new state. It does nothing when the layer has no helper.
 */
package com.bytedance.sdk.dp.core.vod.layer;

import android.view.View;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.internal.event.LayerEvent;

class FullscreenClickListener implements View.OnClickListener {

    final BottomLayer layer;

    FullscreenClickListener(BottomLayer layer) {
        this.layer = layer;
    }

    @Override
    public void onClick(View view) {
        if (layer.fullScreenHelper != null) {
            layer.fullScreenHelper.toggle(layer);
            layer.fullScreenView.setImageResource(layer.fullScreenHelper.isFullScreen() ? R.drawable.ttdp_video_fullscreen_no
                    : R.drawable.ttdp_video_fullscreen);
            layer.eventDispatcher.dispatch(LayerEvent.obtain(layer.fullScreenHelper.isFullScreen() ? 31 : 32));
        }
    }
}
