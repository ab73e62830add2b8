/*
 * On click, dispatches layer event 5001 through the title layer's event dispatcher without
 * touching any other state of the layer.
 */
package com.bytedance.sdk.dp.core.vod.layer;

import android.view.View;

import com.bytedance.sdk.dp.internal.event.LayerEvent;

class FullScreenTitleClickListener implements View.OnClickListener {

    final FullScreenTitleLayer layer;

    FullScreenTitleClickListener(FullScreenTitleLayer layer) {
        this.layer = layer;
    }

    @Override
    public void onClick(View view) {
        layer.eventDispatcher.dispatch(LayerEvent.obtain(5001));
    }
}
