/*
 * Toggles video playback when an item is tapped and updates the play button and ad overlay to
 * match the new state. Taps before playback has started are ignored.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import com.bytedance.sdk.dp.internal.ad.AdItem;

class DrawItemClickListener implements View.OnClickListener {

    final DrawItemHolder2 owner;
    final AdItem item;

    DrawItemClickListener(DrawItemHolder2 owner, AdItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (!owner.hasStarted) {
            return;
        }
        // While a show is pending and the video is paused, the tap is forwarded to the overlay
        // layout and the method ends. Without an overlay it falls through and only refreshes the
        // button state.
        if (!owner.pendingShow || owner.playerView.isPlaying()) {
            owner.playerView.togglePlay();
        } else {
            if (owner.overlayLayout != null) {
                owner.overlayLayout.performClick();
                return;
            }
        }
        owner.playButton.clearAnimation();
        // Checked after the toggle: playing hides the play button and resets the ad layout, while
        // paused shows the play button with its scale animation, the ad comm layout and the music
        // avatar for this item.
        if (owner.playerView.isPlaying()) {
            owner.playButton.setVisibility(View.GONE);
            owner.resetAdLayout();
        } else {
            owner.playButton.setVisibility(View.VISIBLE);
            owner.playButton.startAnimation(owner.getScaleAnimation());
            owner.adCommLayout.show();
            owner.loadMusicAvatar(item);
        }
    }

}
