/*
 * Keeps the draw view holder's video player in step with its ad: opening the ad marks it shown and
 * pauses playback, and closing it clears the flag and resumes playback. The holder is reached
 * through the ListLoadListener that created this listener, and click, show and render events are
 * ignored.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import com.bytedance.sdk.dp.internal.ad.AdInteractionListener;
import com.bytedance.sdk.dp.internal.ad.AdItem;

class PlayStateListener implements AdInteractionListener {
    final ListLoadListener parent;

    PlayStateListener(ListLoadListener listLoadListener){
        this.parent = listLoadListener;
    }

    @Override
    public void onAdClosed() {
        parent.fragment.adShown = false;
        // A paused holder stays paused after the ad closes; the isPlaying check avoids starting a
        // player that is already running.
        if (!parent.fragment.paused) {
            if (parent.fragment.playerView != null) {
                if (!parent.fragment.playerView.isPlaying()) {
                    parent.fragment.playerView.start();
                }
            }
        }
    }

    @Override
    public void onAdOpened(AdItem gDTItem) {
        parent.fragment.adShown = true;
        if (parent.fragment.playerView != null) {
            if (parent.fragment.playerView.isPlaying()) {
                parent.fragment.playerView.pause();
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
