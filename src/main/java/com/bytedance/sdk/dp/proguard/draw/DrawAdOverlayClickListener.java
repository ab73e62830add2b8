package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import com.bytedance.sdk.dp.internal.ad.AdEventReporter;
import com.bytedance.sdk.dp.internal.ad.AdItem;

/**
 * Replays a video ad from its overlay: reports the click, resets the views and shows the ad again
 * at the same position.
 */
class DrawAdOverlayClickListener implements View.OnClickListener {
    final DrawVideoAdHolder holder;
    final AdItem ad;
    final int position;

    DrawAdOverlayClickListener(DrawVideoAdHolder holder, AdItem ad, int index) {
        this.holder = holder;
        this.ad = ad;
        this.position = index;
    }

    @Override
    public void onClick(View v) {
        AdEventReporter.getInstance().reportOverlayClick(holder.adItem, ad.getContentItem());
        holder.pendingResume = false;
        holder.overlayLayout.setVisibility(View.GONE);
        holder.hideAdViews();
        holder.resetCommLayout();
        holder.showAdContent(true, ad, position);
    }
}
