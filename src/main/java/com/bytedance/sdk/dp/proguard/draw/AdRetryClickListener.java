/*
 * Replays an ad in a draw feed item. It reports the overlay click, clears the holder's
 * pending-show flag, hides the overlay and cards, resets the ad layout, and then rebinds and shows
 * the ad again.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import com.bytedance.sdk.dp.internal.ad.AdEventReporter;
import com.bytedance.sdk.dp.internal.ad.AdItem;

class AdRetryClickListener implements View.OnClickListener {
    final DrawItemHolder2 owner;
    final AdItem adItem;
    final int position;

    AdRetryClickListener(DrawItemHolder2 holder, AdItem item, int index) {
        owner = holder;
        adItem = item;
        position = index;
    }

    @Override
    public void onClick(View v) {
        AdEventReporter.getInstance().reportOverlayClick(owner.adInfo, owner.adModel);
        owner.pendingShow = false;
        owner.overlayLayout.setVisibility(View.GONE);
        owner.hideCards();
        owner.resetAdLayout();
        // The item and position are the ones captured by the constructor, so the same slot is
        // rebound and then shown with true.
        owner.bindAd(adItem, position);
        owner.showAdContent(true, adItem, position);
    }
}
