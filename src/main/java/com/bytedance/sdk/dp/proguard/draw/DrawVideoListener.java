package com.bytedance.sdk.dp.proguard.draw;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.dp.core.vod.VideoListener;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.image.ImageLoader;
import com.bytedance.sdk.dp.internal.image.ImageRequest;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;
import com.bytedance.sdk.dp.internal.utils.DimenUtils;

/**
 * Turns player callbacks into holder state, play reports and ad wrapper calls for one draw page.
 */
class DrawVideoListener implements VideoListener {
    final DrawItemHolder2 holder;

    DrawVideoListener(DrawItemHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public void onPrepared() {
        holder.renderStarted = true;
    }

    @Override
    public void onRenderStart() {
        if (holder.listener != null) {
            holder.listener.onRenderStart();
        }
        // A page that is no longer selected when its first frame renders is stopped, so off-screen
        // pages never play or report.
        if (!holder.selected) {
            holder.videoView.stop();
            return;
        }
        if (holder.videoItem != null && holder.videoItem.getPlayReporter() != null) {
            holder.videoItem.getPlayReporter().onPlayStart();
            holder.afterPlayStart();
            if (holder.listener != null) {
                holder.listener.reportFirstFrame((Object) holder.itemData);
            }
        }
        // All pause flags are cleared on first render, so a new playback starts unpaused.
        holder.paused = false;
        holder.userPaused = false;
        holder.pauseIgnored = false;
        holder.renderStarted = true;
        holder.playStarted = true;
        if (holder.listener != null && holder.listener.getAdWrapper() != null) {
            holder.listener.getAdWrapper().onVideoPlay();
        }
    }

    @Override
    public void onComplete() {
        holder.paused = false;
        // handleComplete runs before any replay, and playedTime is then set to the full duration
        // for the completion report.
        holder.handleComplete();
        if (SettingsManager.getInstance().isCompleteReplay()) {
            holder.replay();
        }
        if (holder.videoItem != null) {
            holder.playedTime = holder.videoItem.getDuration();
            if (holder.videoItem.getPlayReporter() != null) {
                holder.videoItem.getPlayReporter().onPlayComplete();
                holder.afterPlayComplete();
            }
        }
        if (holder.listener != null && holder.listener.getAdWrapper() != null) {
            holder.listener.getAdWrapper().onVideoComplete();
        }
    }

    @Override
    public void onVideoSizeChanged(int i, int i2) {
    }

    @Override
    public void onInfo(int i, int i2) {
        // -42 marks a pause, -41 the resume after it
        if (i == -42 && !holder.pauseIgnored) {
            if (holder.videoItem != null && holder.videoItem.getPlayReporter() != null) {
                holder.videoItem.getPlayReporter().onPause(holder.playedTime);
                holder.afterPause();
            }
            holder.paused = true;
            if (holder.listener != null && holder.listener.getAdWrapper() != null) {
                holder.listener.getAdWrapper().onVideoPause();
            }
        } else if (i == -41 && holder.paused && !holder.userPaused) {
            if (holder.videoItem != null && holder.videoItem.getPlayReporter() != null) {
                holder.videoItem.getPlayReporter().onContinue(holder.playedTime);
                holder.afterContinue();
                // paused is cleared only when there is a play reporter; with none, paused stays
                // true.
                holder.paused = false;
            }
            if (holder.listener != null && holder.listener.getAdWrapper() != null) {
                holder.listener.getAdWrapper().onVideoContinue();
            }
        }
    }

    @Override
    public void onProgress(long j) {
        if (holder.videoItem != null) {
            holder.updateProgress(j, holder.videoItem.getDuration());
        }
        // playedTime only grows, so seeking back leaves the largest position seen.
        if (holder.playedTime < j) {
            holder.playedTime = j;
        }
    }

    @Override
    public void onError(int i, String str, Throwable th) {
        if (holder.videoItem != null && !TextUtils.isEmpty(holder.videoItem.getCoverUrl())) {
            holder.coverView.setVisibility(View.VISIBLE);
            ImageRequest request = ImageLoader.with(AppContextHolder.getContext()).load(holder.videoItem.getCoverUrl());
            request.centerCrop();
            // The cover is loaded at half the screen size, for example 540 by 1170 on a 1080 by
            // 2340 screen.
            request.resize(DimenUtils.toSize(DimenUtils.getScreenWidth(AppContextHolder.getContext()) / 2.0F), DimenUtils.toSize(DimenUtils.getScreenHeight(AppContextHolder.getContext()) / 2.0F));
            request.into(holder.coverView);
        }
        if (holder.videoItem != null && holder.videoItem.getPlayReporter() != null) {
            // Errors after playback has started also carry the played time.
            if (holder.playStarted) {
                holder.videoItem.getPlayReporter().onErrorAfterStart(holder.playedTime, i, i);
            } else {
                holder.videoItem.getPlayReporter().onError(i, i);
            }
        }
        if (holder.listener != null && holder.listener.getAdWrapper() != null) {
            holder.listener.getAdWrapper().onVideoError();
        }
    }
}
