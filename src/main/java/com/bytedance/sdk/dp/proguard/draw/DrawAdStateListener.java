/*
 * Reacts to one feed position's ad video states and keeps the holder's countdown timer, cards,
 * overlay and ad wrapper in step. The holder fields finished, playCount and resumePending are
 * shared between callbacks: complete and finish set finished, resume arms resumePending, and pause
 * consumes it. Playback and overlay changes run only when clickDrawListener reports this
 * listener's position as current, while wrapper callbacks run whenever a wrapper exists.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import com.bytedance.sdk.dp.internal.ad.AdItem;


class DrawAdStateListener implements AdItem.VideoStateListener {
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
        if (owner.clickDrawListener != null && owner.clickDrawListener.getAdWrapper() != null) {
            owner.clickDrawListener.getAdWrapper().onAdVideoProgress();
        }
    }

    @Override
    public void onAdComplete(AdItem adItem) {
        owner.finished = true;
        owner.playCount++;
        // Cards are hidden on every second completion: playCount goes to 1, then to 2, which
        // resets it to 0 and hides the cards and adCommLayout.
        if (owner.playCount >= 2) {
            owner.playCount = 0;
            owner.hideCards();
            owner.adCommLayout.setVisibility(View.GONE);
        }
        if (owner.clickDrawListener != null && owner.clickDrawListener.getCurrentPosition() == position) {
            owner.updateOverLayout();
        }

        if (owner.clickDrawListener != null && owner.clickDrawListener.getAdWrapper() != null) {
            owner.clickDrawListener.getAdWrapper().onAdVideoComplete();
        }
    }

    @Override
    public void onAdPause(AdItem adItem) {
        owner.countdownTimer.pause();
        if (owner.ad != null) {
            owner.bindAd(owner.ad, position);
        }
        if (owner.clickDrawListener != null && owner.clickDrawListener.getCurrentPosition() == position) {
            // A pause that follows a resume (resumePending set) restarts the video and clears the
            // flag; any other pause on the current item pauses playback.
            if (owner.resumePending) {
                owner.playVideo();
                owner.resumePending = false;
            } else {
                owner.pausePlayback();
            }
        }
        if (owner.clickDrawListener != null && owner.clickDrawListener.getAdWrapper() != null) {
            owner.clickDrawListener.getAdWrapper().onAdVideoPause();
        }
    }

    @Override
    public void onAdResume(AdItem adItem) {
        owner.resumePending = true;
        if (owner.adCommLayout != null) {
            owner.adCommLayout.reset();
            owner.showCardLayout(adItem);
        }
        // Once the ad has finished, the timer stays paused and resumePending is cleared, so the
        // next pause will not restart the video.
        if (!owner.finished) {
            owner.countdownTimer.resume();
        } else {
            owner.resumePending = false;
        }
        if (owner.clickDrawListener != null && owner.clickDrawListener.getAdWrapper() != null) {
            owner.clickDrawListener.getAdWrapper().onAdVideoContinue();
        }
    }

    @Override
    public void onAdFinish(AdItem adItem) {
        owner.finished = true;
        owner.countdownTimer.pause();
        if (owner.clickDrawListener != null && owner.clickDrawListener.getCurrentPosition() == position) {
            owner.pausePlayback();
        }

        if (owner.clickDrawListener != null) {
            owner.clickDrawListener.onItemUpdate((Object) owner.adModel);
        }

        if (owner.clickDrawListener != null && owner.clickDrawListener.getAdWrapper() != null) {
            owner.clickDrawListener.getAdWrapper().onAdVideoComplete();
        }
    }

    @Override
    public void onAdTimeUpdate(long current, long total) {
        owner.updateCardAnimation(current, total);
    }
}
