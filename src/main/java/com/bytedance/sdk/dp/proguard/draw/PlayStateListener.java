package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import com.bytedance.sdk.dp.internal.ad.AdInteractionListener;
import com.bytedance.sdk.dp.internal.ad.AdItem;

class PlayStateListener implements AdInteractionListener {
    final ListLoadListener parent;

    PlayStateListener(ListLoadListener listLoadListener){
        this.parent = listLoadListener;
    }

    /**
     * Resumes only when the host is not paused, so closing an ad never restarts playback behind a
     * paused page.
     */
    @Override
    public void onAdClosed() {
        parent.fragment.adShowing = false;
        if (!parent.fragment.paused) {
            if (parent.fragment.player != null) {
                if (!parent.fragment.player.isPlaying()) {
                    parent.fragment.player.resume();
                }
            }
        }
    }

    /**
     * Sets adShowing before pausing so other code sees the ad state even when there is no player.
     */
    @Override
    public void onAdOpened(AdItem gDTItem) {
        parent.fragment.adShowing = true;
        if (parent.fragment.player != null) {
            if (parent.fragment.player.isPlaying()) {
                parent.fragment.player.pause();
            }
        }
    }

    @Override
    public void onAdClicked(View view, AdItem gDTItem) {

    }

    @Override
    public void onAdShown(View view, AdItem gDTItem) {

    }

    @Override
    public void onRenderSuccess(AdItem gDTItem, float f, float f1) {

    }

    @Override
    public void onRenderFail(AdItem gDTItem, String s, int i) {

    }
}
