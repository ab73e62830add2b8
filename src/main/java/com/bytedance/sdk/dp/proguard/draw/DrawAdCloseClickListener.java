package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

/**
 * Closes a video ad page's big card: the small card's button and source and the marquee show
 * again.
 */
class DrawAdCloseClickListener implements View.OnClickListener {
    final DrawVideoAdHolder holder;

    DrawAdCloseClickListener(DrawVideoAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.adReady = true;
        holder.buttonLayout.setVisibility(View.VISIBLE);
        holder.sourceLayout.setVisibility(View.VISIBLE);
        holder.bigCardLayout.setVisibility(View.GONE);
        holder.commLayout.setMarqueeVisible(true);
    }
}
