/*
 * Turns player callbacks for an ad video in a DrawItemHolder2 into holder state changes, reports
 * to the ad's custom video tracker, holder notifications and AdWrapper calls. The holder flags
 * hasPaused, needsResume, pendingShow, isReady and playPosition are shared across these callbacks.
 * Render start clears the flags and marks the video ready, info codes drive pause and continue,
 * progress and completion advance playPosition, and an error picks its report by isReady.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.dp.core.vod.VideoListener;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.image.ImageLoader;
import com.bytedance.sdk.dp.internal.image.ImageRequest;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;
import com.bytedance.sdk.dp.internal.utils.DimenUtils;

class DrawVideoListener implements VideoListener {
    final DrawItemHolder2 holder;

    DrawVideoListener(DrawItemHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public void onPrepared() {
        holder.hasStarted = true;
    }

    @Override
    public void onRenderStart() {
        if (holder.clickDrawListener != null) {
            holder.clickDrawListener.onRefresh();
        }
        // A render that arrives when the holder no longer wants playback stops the player and
        // skips all start reporting.
        if (!holder.playing) {
            holder.playerView.stop();
            return;
        }
        if (holder.ad != null && holder.ad.getCustomVideo() != null) {
            holder.ad.getCustomVideo().reportVideoStart();
            holder.notifyPlayStart();
            if (holder.clickDrawListener != null) {
                holder.clickDrawListener.onItemUpdate((Object) holder.adModel);
            }
        }
        // Clearing these flags at render start means a pause seen before rendering does not make
        // the next resume report a continue.
        holder.hasPaused = false;
        holder.needsResume = false;
        holder.pendingShow = false;
        holder.hasStarted = true;
        holder.isReady = true;
        if (holder.clickDrawListener != null && holder.clickDrawListener.getAdWrapper() != null) {
            holder.clickDrawListener.getAdWrapper().onVideoPlay();
        }
    }

    @Override
    public void onComplete() {
        holder.hasPaused = false;
        holder.updateOverLayout();
        if (SettingsManager.getInstance().isCompleteReplay()) {
            holder.hideCards();
        }
        if (holder.ad != null) {
            // Setting playPosition to the full duration makes later reports use the end position,
            // and onProgress never lowers it afterwards.
            holder.playPosition = holder.ad.getVideoDuration();
            if (holder.ad.getCustomVideo() != null) {
                holder.ad.getCustomVideo().reportVideoFinish();
                holder.notifyPlayComplete();
            }
        }
        if (holder.clickDrawListener != null && holder.clickDrawListener.getAdWrapper() != null) {
            holder.clickDrawListener.getAdWrapper().onVideoComplete();
        }
    }

    @Override
    public void onVideoSizeChanged(int i, int i2) {
    }

    /**
     * A pause is ignored while pendingShow is set, and a continue needs hasPaused true and
     * needsResume false; other codes and the second argument are ignored.
     */
    @Override
    public void onInfo(int i, int i2) {
        // -42 marks a pause, -41 the resume after it
        if (i == -42 && !holder.pendingShow) {
            if (holder.ad != null && holder.ad.getCustomVideo() != null) {
                holder.ad.getCustomVideo().reportVideoPause(holder.playPosition);
                holder.notifyPlayPause();
            }
            holder.hasPaused = true;
            if (holder.clickDrawListener != null && holder.clickDrawListener.getAdWrapper() != null) {
                holder.clickDrawListener.getAdWrapper().onVideoPause();
            }
        } else if (i == -41 && holder.hasPaused && !holder.needsResume) {
            if (holder.ad != null && holder.ad.getCustomVideo() != null) {
                holder.ad.getCustomVideo().reportVideoContinue(holder.playPosition);
                holder.notifyPlayContinue();
                holder.hasPaused = false;
            }
            if (holder.clickDrawListener != null && holder.clickDrawListener.getAdWrapper() != null) {
                holder.clickDrawListener.getAdWrapper().onVideoContinue();
            }
        }
    }

    @Override
    public void onProgress(long j) {
        if (holder.ad != null) {
            // The card animation is driven by the current position measured against the ad's full
            // duration.
            holder.updateCardAnimation(j, holder.ad.getVideoDuration());
        }
        // playPosition only moves forward: progress of 5000 and then 3000 leaves it at 5000.
        if (holder.playPosition < j) {
            holder.playPosition = j;
        }
    }

    @Override
    public void onError(int i, String str, Throwable th) {
        if (holder.ad != null && !TextUtils.isEmpty(holder.ad.getCoverUrl())) {
            // On error, the cover image is shown and loaded center-cropped at half the screen
            // width and height, but only when a cover URL exists.
            holder.coverImage.setVisibility(View.VISIBLE);
            ImageRequest request = ImageLoader.with(AppContextHolder.getContext()).load(holder.ad.getCoverUrl());
            request.centerCrop();
            request.resize(DimenUtils.toSize(DimenUtils.getScreenWidth(AppContextHolder.getContext()) / 2.0F), DimenUtils.toSize(DimenUtils.getScreenHeight(AppContextHolder.getContext()) / 2.0F));
            request.into(holder.coverImage);
        }
        if (holder.ad != null && holder.ad.getCustomVideo() != null) {
            // isReady is set at render start, so errors after rendering are reported with the
            // position reached, and earlier errors are reported as start errors.
            if (holder.isReady) {
                holder.ad.getCustomVideo().reportVideoError(holder.playPosition, i, i);
            } else {
                holder.ad.getCustomVideo().reportVideoStartError(i, i);
            }
        }
        if (holder.clickDrawListener != null && holder.clickDrawListener.getAdWrapper() != null) {
            holder.clickDrawListener.getAdWrapper().onVideoError();
        }
    }
}
