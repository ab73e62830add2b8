/*
 * Switches the layer's controller between pause and start, ignoring clicks until the layer is
 * prepared. It then refreshes the play-state display, even when no controller is set.
 */
package com.bytedance.sdk.dp.core.vod.layer;

import android.view.View;

class PlayToggleClickListener implements View.OnClickListener {

    final BottomLayer layer;

    PlayToggleClickListener(BottomLayer layer) {
        this.layer = layer;
    }

    @Override
    public void onClick(View view) {
        if (!layer.prepared) {
            return;
        }

        if (layer.controller != null) {
            if (layer.controller.isPlaying()) {
                layer.controller.pause();
            } else {
                layer.controller.start();
            }
        }

        layer.refreshPlayState();
    }
}
