package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import com.bytedance.sdk.dp.internal.ad.AdItem;


/**
 * Mirrors ad playback state onto its holder; position ties the events to a pager index.
 */
class DrawAdStateListener implements AdPlaybackListener {
    final DrawItemHolder2 owner;
    final int position;

    DrawAdStateListener(DrawItemHolder2 holder, int index) {
        owner = holder;
        position = index;
    }

    @Override
    public void onAdStart(AdItem adItem) {
        // ignore
    }

    @Override
    public void onAdProgress(int currentPlayTime, int totalDuration) {
        if (owner.adController != null && owner.adController.getCallback() != null) {
            owner.adController.getCallback().onProgress();
        }
    }

    @Override
    public void onAdComplete(AdItem adItem) {
        owner.completed = true;
        // On every second completion the count resets to 0 and the cover and marquee are hidden.
        owner.playCount++;
        if (owner.playCount >= 2) {
            owner.playCount = 0;
            owner.hideCover();
            owner.marqueeView.setVisibility(View.GONE);
        }
        // Completion handling runs only when this ad is the controller's current position.
        if (owner.adController != null && owner.adController.getCurrentPosition() == position) {
            owner.handleComplete();
        }

        if (owner.adController != null && owner.adController.getCallback() != null) {
            owner.adController.getCallback().onComplete();
        }
    }

    @Override
    public void onAdPause(AdItem adItem) {
        owner.cancelProgress();
        if (owner.currentAd != null) {
            owner.bindAd(owner.currentAd);
        }
        if (owner.adController != null && owner.adController.getCurrentPosition() == position) {
            // A pause after a resume replays the ad; a plain pause stops it.
            if (owner.pendingResume) {
                owner.replay();
                owner.pendingResume = false;
            } else {
                owner.onStopped();
            }
        }
        if (owner.adController != null && owner.adController.getCallback() != null) {
            owner.adController.getCallback().onPause();
        }
    }

    @Override
    public void onAdResume(AdItem adItem) {
        // pendingResume marks a resume so the next pause replays; it is cleared again if the ad
        // has already completed.
        owner.pendingResume = true;
        if (owner.marqueeView != null) {
            owner.marqueeView.reset();
            owner.updateAd(adItem);
        }
        if (!owner.completed) {
            owner.startProgress();
        } else {
            owner.pendingResume = false;
        }
        if (owner.adController != null && owner.adController.getCallback() != null) {
            owner.adController.getCallback().onResume();
        }
    }

    @Override
    public void onAdFinish(AdItem adItem) {
        owner.finished = true;
        owner.cancelProgress();
        if (owner.adController != null && owner.adController.getCurrentPosition() == position) {
            owner.onStopped();
        }

        if (owner.adController != null) {
            // The feed item is marked as played once the ad finishes.
            owner.adController.markPlayed((Object) owner.feedItem);
        }

        if (owner.adController != null && owner.adController.getCallback() != null) {
            owner.adController.getCallback().onFinish();
        }
    }

    @Override
    public void onAdTimeUpdate(long current, long total) {
        owner.updateProgress(current, total);
    }
}
