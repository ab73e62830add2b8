/*
 * Forwards ad show and click callbacks to the internal event reporter and then to the host's
 * IDPAdListener, when getAdListener returns one, with parameters from buildAdParams. View clicks
 * and button clicks take the same path: a click report, an extra overlay-click report when the
 * overlay layout is on screen, then onDPAdClicked.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.internal.ad.AdEventReporter;
import com.bytedance.sdk.dp.internal.ad.AdItem;
import com.bytedance.sdk.dp.internal.ad.AdListener;

class DrawAdListener implements AdListener {
    final DrawItemHolder2 owner;

    DrawAdListener(DrawItemHolder2 holder) {
        owner = holder;
    }

    @Override
    public void onAdShow(AdItem adItem) {
        AdEventReporter.getInstance().reportShow(owner.adInfo);
        IDPAdListener listener = owner.getAdListener();
        if (listener != null) {
            listener.onDPAdShow(owner.buildAdParams());
        }
    }

    @Override
    public void onAdViewClick(View v, AdItem adItem) {
        AdEventReporter.getInstance().reportClick(owner.adInfo);
        // A click while the replay layout is visible is also reported as an overlay click.
        if (owner.overlayLayout != null && owner.overlayLayout.isShown()) {
            AdEventReporter.getInstance().reportOverlayClick(owner.adInfo, owner.adModel);
        }
        IDPAdListener listener = owner.getAdListener();
        if (listener != null) {
            listener.onDPAdClicked(owner.buildAdParams());
        }

    }

    @Override
    public void onAdButtonClick(View v, AdItem adItem) {
        AdEventReporter.getInstance().reportClick(owner.adInfo);
        // isShown is true only if the overlay and all its ancestors are visible and attached, so a
        // hidden parent suppresses the overlay report.
        if (owner.overlayLayout != null && owner.overlayLayout.isShown()) {
            AdEventReporter.getInstance().reportOverlayClick(owner.adInfo, owner.adModel);
        }

        IDPAdListener listener = owner.getAdListener();
        if (listener != null) {
            listener.onDPAdClicked(owner.buildAdParams());
        }
    }
}
