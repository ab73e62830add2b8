/*
 * Bridges ad display callbacks back to the grid: an ad result for a row reaches the holder's click
 * listener as a click with no view.
 */
package com.bytedance.sdk.dp.grid;

import com.bytedance.sdk.dp.impl.ad.AdDisplayParams;

class GridAdCallback implements AdDisplayParams {

    final GridAdHolder holder;
    final int position;

    GridAdCallback(GridAdHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onAdResult(int state, String msg) {
        if (holder.clickListener != null) {
            holder.clickListener.onItemClick(null, position);
        }
    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdDismiss() {

    }

    @Override
    public void onAdReady() {

    }
}
