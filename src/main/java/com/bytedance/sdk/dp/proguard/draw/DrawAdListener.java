package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.internal.ad.AdEventReporter;
import com.bytedance.sdk.dp.internal.ad.AdItem;
import com.bytedance.sdk.dp.internal.ad.AdListener;

/**
 * Reports ad show and click events, then forwards them to the host ad listener.
 */
class DrawAdListener implements AdListener {
    final DrawItemHolder2 owner;

    DrawAdListener(DrawItemHolder2 holder) {
        owner = holder;
    }

    @Override
    public void onAdShow(AdItem adItem) {
        AdEventReporter.getInstance().reportShow(owner.adCodeId);
        IDPAdListener listener = owner.getAdListener();
        if (listener != null) {
            listener.onDPAdShow(owner.getAdInfo());
        }
    }

    @Override
    public void onAdViewClick(View v, AdItem adItem) {
        AdEventReporter.getInstance().reportClick(owner.adCodeId);
        // A click while the replay layout is visible is also reported as a replay click.
        if (owner.replayLayout != null && owner.replayLayout.isShown()) {
            AdEventReporter.getInstance().reportReplayClick(owner.adCodeId, owner.feedItem);
        }
        IDPAdListener listener = owner.getAdListener();
        if (listener != null) {
            listener.onDPAdClicked(owner.getAdInfo());
        }

    }

    @Override
    public void onAdButtonClick(View v, AdItem adItem) {
        AdEventReporter.getInstance().reportClick(owner.adCodeId);
        if (owner.replayLayout != null && owner.replayLayout.isShown()) {
            AdEventReporter.getInstance().reportReplayClick(owner.adCodeId, owner.feedItem);
        }

        IDPAdListener listener = owner.getAdListener();
        if (listener != null) {
            listener.onDPAdClicked(owner.getAdInfo());
        }
    }
}
