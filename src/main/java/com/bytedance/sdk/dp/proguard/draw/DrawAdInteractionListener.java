package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.internal.ad.AdEventReporter;
import com.bytedance.sdk.dp.internal.ad.AdItem;
import com.bytedance.sdk.dp.internal.ad.AdListener;

/**
 * Reports a video ad page's show and clicks, then forwards them to the host ad listener.
 */
class DrawAdInteractionListener implements AdListener {
    final DrawVideoAdHolder holder;

    DrawAdInteractionListener(DrawVideoAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdShow(AdItem adItem) {
        AdEventReporter.getInstance().reportShow(holder.adItem);
        IDPAdListener listener = holder.getAdListener();
        if (listener != null) {
            listener.onDPAdShow(holder.buildAdEventParams());
        }
    }

    @Override
    public void onAdViewClick(View v, AdItem adItem) {
        onAdButtonClick(v, adItem);
    }

    @Override
    public void onAdButtonClick(View v, AdItem adItem) {
        AdEventReporter.getInstance().reportClick(holder.adItem);
        // A click while the overlay is shown is also reported as an overlay click.
        if (holder.overlayLayout != null && holder.overlayLayout.isShown()) {
            AdEventReporter.getInstance().reportOverlayClick(holder.adItem, adItem.getContentItem());
        }
        IDPAdListener listener = holder.getAdListener();
        if (listener != null) {
            listener.onDPAdClicked(holder.buildAdEventParams());
        }
    }
}
