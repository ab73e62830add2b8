package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import com.bytedance.sdk.dp.internal.ad.AdInteractionListener;
import com.bytedance.sdk.dp.internal.ad.AdItem;

/**
 * Shows an ad by hiding the holder's author name and description; the other events are ignored.
 */
class AdViewListener implements AdInteractionListener {
    final DrawAdsCallback owner;

    AdViewListener(DrawAdsCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShow(AdItem adItem) {
        if (owner.holder.authorName != null) {
            // INVISIBLE hides the name and description but keeps their layout space.
            owner.holder.authorName.setVisibility(View.INVISIBLE);
        }
        if (owner.holder.descView != null) {
            owner.holder.descView.setVisibility(View.INVISIBLE);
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
