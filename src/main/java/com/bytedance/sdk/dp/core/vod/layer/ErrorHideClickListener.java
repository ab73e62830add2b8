/*
 * Hides the error layer's error layout on click, then forwards the click to the layer's hide
 * listener if one is set.
 */
package com.bytedance.sdk.dp.core.vod.layer;

import android.view.View;

class ErrorHideClickListener implements View.OnClickListener {

    final ErrorLayer layer;

    ErrorHideClickListener(ErrorLayer layer) {
        this.layer = layer;
    }

    @Override
    public void onClick(View v) {
        layer.errorLayout.setVisibility(View.GONE);
        if (layer.hideListener != null) {
            layer.hideListener.onClick(v);
        }
    }

}
