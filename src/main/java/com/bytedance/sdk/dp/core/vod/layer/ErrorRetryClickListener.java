/*
 * Forwards a click to the error layer's retry listener if one is set; otherwise the click does
 * nothing.
 */
package com.bytedance.sdk.dp.core.vod.layer;

import android.view.View;

class ErrorRetryClickListener implements View.OnClickListener {

    final ErrorLayer layer;

    ErrorRetryClickListener(ErrorLayer layer) {
        this.layer = layer;
    }

    @Override
    public void onClick(View v) {
        if (layer.retryListener != null) {
            layer.retryListener.onClick(v);
        }
    }
}
