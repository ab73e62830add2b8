package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import com.bytedance.sdk.dp.internal.ad.AdInteractionListener;
import com.bytedance.sdk.dp.internal.ad.AdItem;

/**
 * Shows an ad by hiding the holder's cover and mask; the other events are ignored.
 */
class AdViewListener implements AdInteractionListener {
    final AdLoadCallback owner;

    AdViewListener(AdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShow(AdItem adItem) {
        if (owner.holder.coverView != null) {
            // INVISIBLE hides the cover and mask but keeps their layout space.
            owner.holder.coverView.setVisibility(View.INVISIBLE);
        }
        if (owner.holder.maskView != null) {
            owner.holder.maskView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onRenderFail(AdItem adItem, String str, int i) {
    }

    @Override
    public void onAdLoad() {
    }

    @Override
    public void onRenderSuccess(AdItem adItem, float f, float f2) {
    }

    @Override
    public void onAdClick(View view, AdItem adItem) {
    }

    @Override
    public void onAdCreativeClick(View view, AdItem adItem) {
    }
}
