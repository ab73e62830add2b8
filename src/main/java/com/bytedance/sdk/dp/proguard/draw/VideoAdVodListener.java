/*
 * Turns player events for a video ad holder into reports on the current ad's custom video and on
 * the host's ad wrapper. It works through shared holder flags. isStopped marks a reported pause,
 * pendingResume suppresses pause reports and isHidden blocks continue reports. lastProgress holds
 * the furthest position seen, which the pause, continue and error reports use.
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

class VideoAdVodListener implements VideoListener {
    final DrawVideoAdHolder holder;

    VideoAdVodListener(DrawVideoAdHolder adHolder) {
        holder = adHolder;
    }

    @Override
    public void onRenderStart() {
        holder.isPlaying = true;
    }

    @Override
    public void onCompletion() {
        // onRefresh runs on every completion. Until isFinished is set the ad just replays and the
        // rest is skipped. Once it is set, the finish is reported, the flags are reset to playing
        // and attached, and the wrapper is told.
        if (holder.drawClickListener != null) {
            holder.drawClickListener.onRefresh();
        }
        if (!holder.isFinished) {
            holder.playerView.replay();
            return;
        }
        if (holder.currentAd != null) {
            if (holder.currentAd.getCustomVideo() != null) {
                holder.currentAd.getCustomVideo().reportVideoFinish();
                // The holder's completion notice and the item update happen only when the ad has a
                // custom video.
                holder.notifyAdPlayComplete();
                if (holder.drawClickListener != null) {
                    holder.drawClickListener.onItemUpdate(holder.itemData);
                }
            }
        }
        holder.isStopped = false;
        holder.isHidden = false;
        holder.pendingResume = false;
        holder.isPlaying = true;
        holder.isAttached = true;
        if (holder.drawClickListener != null && holder.drawClickListener.getAdWrapper() != null) {
            holder.drawClickListener.getAdWrapper().onAdVideoComplete();
        }
    }

    @Override
    public void onPrepared() {
        // Clearing isStopped here means a pause from an earlier play cannot lead to a continue
        // report on this one.
        holder.isStopped = false;
        holder.updateOverlayLayout();
        if (SettingsManager.getInstance().shouldHideAdViews()) {
            holder.hideAdViews();
        }

        if (holder.currentAd != null) {
            // lastProgress starts at 0 on each play, and onProgress only ever raises it.
            holder.lastProgress = 0;
            if (holder.currentAd.getCustomVideo() != null) {
                holder.currentAd.getCustomVideo().reportVideoStart();
                holder.notifyAdPlayStart();
            }
        }
        if (holder.drawClickListener != null && holder.drawClickListener.getAdWrapper() != null) {
            holder.drawClickListener.getAdWrapper().onAdVideoStart();
        }
    }

    @Override
    public void onVideoSizeChanged(int what, int extra) {
    }

    @Override
    public void onInfo(int infoCode, int extra) {
        // Info code -42 reports a pause at the furthest progress reached, unless a resume is
        // pending. isStopped is set even when there is no custom video to report to.
        if (infoCode == -42 && !holder.pendingResume) {
            if (holder.currentAd != null) {
                if (holder.currentAd.getCustomVideo() != null) {
                    holder.currentAd.getCustomVideo().reportVideoPause(holder.lastProgress);
                    holder.notifyAdPlayPause();
                }
            }
            holder.isStopped = true;
            if (holder.drawClickListener != null && holder.drawClickListener.getAdWrapper() != null) {
                holder.drawClickListener.getAdWrapper().onAdVideoPause();
            }
        } else if (infoCode == -41) {
            // Code -41 reports a continue only after a recorded pause and while not hidden.
            // isStopped is cleared only when a custom video exists; without one it stays set, so
            // later -41 codes keep calling the wrapper.
            if (holder.isStopped && !holder.isHidden) {
                if (holder.currentAd != null) {
                    if (holder.currentAd.getCustomVideo() != null) {
                        holder.currentAd.getCustomVideo().reportVideoContinue(holder.lastProgress);
                        holder.notifyAdPlayContinue();
                        holder.isStopped = false;
                    }
                }
                if (holder.drawClickListener != null && holder.drawClickListener.getAdWrapper() != null) {
                    holder.drawClickListener.getAdWrapper().onAdVideoContinue();
                }
            }
        }
    }

    @Override
    public void onProgress(long progress) {
        // The holder sees every tick, but lastProgress only rises: ticks of 3000, 5000 and then
        // 4000 leave it at 5000.
        if (holder.currentAd != null) {
            holder.onPlayProgress(progress, holder.currentAd.getVideoDuration());
        }
        if (holder.lastProgress < progress) {
            holder.lastProgress = progress;
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable error) {
        // The cover is requested at half the screen size converted to dp. On a 1080 by 2340 px
        // screen, that is the dp of 540 by 1170 px.
        if (holder.currentAd != null && !TextUtils.isEmpty(holder.currentAd.getCoverUrl())) {
            holder.coverImage.setVisibility(View.VISIBLE);
            ImageRequest imageRequest = ImageLoader.with(AppContextHolder.getContext()).load(holder.currentAd.getCoverUrl());
            imageRequest.centerCrop();
            imageRequest.resize(
                    DimenUtils.px2dp(DimenUtils.getScreenWidth(AppContextHolder.getContext()) / 2f),
                    DimenUtils.px2dp(DimenUtils.getScreenHeight(AppContextHolder.getContext()) / 2f));
            imageRequest.into(holder.coverImage);
        }
        if (holder.currentAd != null) {
            if (holder.currentAd.getCustomVideo() != null) {
                // isAttached chooses between a mid-play error report with progress and a start
                // error report. The same error code fills both code arguments.
                if (holder.isAttached) {
                    holder.currentAd.getCustomVideo().reportVideoError(holder.lastProgress, errorCode, errorCode);
                } else {
                    holder.currentAd.getCustomVideo().reportVideoStartError(errorCode, errorCode);
                }
            }
        }

        if (holder.drawClickListener != null && holder.drawClickListener.getAdWrapper() != null) {
            holder.drawClickListener.getAdWrapper().onAdVideoError();
        }
    }
}
