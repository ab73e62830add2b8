/*
 * Turns a DrawViewHolder's player callbacks into changes to the holder's state and calls to its
 * feed provider, host listeners and views. Render start either stops the player when finished is
 * false or reports the first frame and fades the cover out. Progress tracks the furthest position
 * reached and holds playback paused. Completion builds a map for the host and luck listeners. A
 * retryable error triggers one new URL fetch before the error view is shown.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;
import android.view.animation.Animation;

import com.bytedance.sdk.dp.IDPLuckListener;
import com.bytedance.sdk.dp.core.vod.VideoListener;
import com.bytedance.sdk.dp.internal.category.CategoryUtils;
import com.bytedance.sdk.dp.internal.global.LuckListeners;
import com.bytedance.sdk.dp.internal.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

class PlayerEventListener implements VideoListener {

    final DrawViewHolder holder;

    PlayerEventListener(DrawViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPrepared() {
        // Set here and again on render start.
        holder.ready = true;
    }

    @Override
    public void onRenderStart() {

        if (holder.feedProvider != null) {
            holder.feedProvider.onRenderStart();
        }
        //当前项未被选中时停止播放
        if (!holder.finished) {
            holder.playerView.stop();
            return;
        }

        if (holder.feedProvider != null) {
            holder.feedProvider.reportFirstFrame(holder.item);
        }
        if (holder.musicLayout != null) {
            holder.musicLayout.play();
        }
        holder.reportVideoPlay();
        // Clearing pendingLoad means a later -41 info no longer stops the bar.
        holder.pendingLoad = false;
        holder.ready = true;
        holder.lineBar.stop();

        holder.coverView.clearAnimation();
        //播放开始后以动画隐藏播放布局
        Animation out = holder.getAlphaAnim();
        out.setAnimationListener(new HideAfterAnimationListener(this));
        holder.coverView.startAnimation(out);
    }

    @Override
    public void onCompletion() {//播放结束
        // Integer.MAX_VALUE acts as a mark: once it is set, onProgress stops raising maxPosition.
        holder.maxPosition = Integer.MAX_VALUE;
        Map<String, Object> extra = new HashMap<>();
        extra.put("group_id", holder.item.getGroupId());
        extra.put("extra", holder.item.getExtra());

        // category_name is added only when a statsReporter is set.
        if (holder.statsReporter != null) {
            extra.put("category_name", CategoryUtils.getCategoryName(holder.type, holder.categoryId));
        }
        if (holder.drawParams != null && holder.drawParams.mListener != null) {
            holder.drawParams.mListener.onDPVideoCompletion(extra);
            LogUtils.debug("DrawHolder", "onDPVideoCompletion map = " + extra.toString());
        }
        if (holder.feedProvider != null && holder.feedProvider.getAdWrapper() != null) {
            holder.feedProvider.getAdWrapper().onVideoComplete();
        }

        IDPLuckListener listener;
        // Types 1 and 11 go to the alternate luck listener; every other type goes to the default
        // one.
        if (holder.type == 1 || holder.type == 11) {
            listener = LuckListeners.altListener;
        } else {
            listener = LuckListeners.defaultListener;
        }

        if (listener != null) {
            listener.onDPVideoCompletion(extra);//回调
        }
        if (holder.feedProvider != null) {
            holder.feedProvider.onVideoComplete(false);
        }
    }

    @Override
    public void onVideoSizeChanged(int videoWidth, int videoHeight) {
        if (holder.coverView != null) {
            holder.coverView.setVideoSize(videoWidth, videoHeight);
        }
    }

    @Override
    public void onInfo(int info, int extra) {
        // -42 resets the bar and marks a pending load; a later -41 stops the bar only while that
        // mark is still set.
        if (info == -42) {
            holder.lineBar.reset();
            holder.pendingLoad = true;
        } else if (info == -41) {
            if (holder.pendingLoad) {
                holder.lineBar.stop();
            }
        }
    }

    @Override
    public void onProgress(long current) {
        // Example: with maxPosition 5000, a current of 6000 raises it to 6000 and a current of
        // 4000 leaves it; after completion it stays at MAX_VALUE.
        if (holder.maxPosition < current && holder.maxPosition != Integer.MAX_VALUE) holder.maxPosition = current;
        if (holder.seekLayout != null) {
            // The long position is cut to an int for the seek bar.
            holder.seekLayout.setProgress(Long.valueOf(current).intValue());
        }
        // On every progress tick, a playing player is paused again while the holder is paused or
        // an ad is shown.
        if (holder.paused && holder.playerView != null) {
            if (holder.playerView.isPlaying()) {
                holder.playerView.pause();
            }
        }
        if (holder.adShown && holder.playerView != null) {
            if (holder.playerView.isPlaying()) {
                holder.playerView.pause();
            }
        }
        if (!holder.paused) {
            holder.coverView.setVisibility(View.GONE);
            holder.playButton.setVisibility(View.GONE);
        }
    }


    @Override
    public void onError(int what, String msg, Throwable extra) {
        // && binds tighter than ||, so the missing-model test applies only to -9990: -9999, -9997
        // and -9959 are always retryable, and -9990 only when the item has no video model.
        boolean retryable = what == -9999 || what == -9997 || what == -9959 || what == -9990 && holder.item.getVideoModel() == null;
        //只重试一次
        boolean firstFailure = holder.playTimes < 1;

        // Example: a first -9999 with playTimes 0 raises it to 1 and fetches again; a second such
        // error sees 1 and shows the error view.
        if (retryable && firstFailure) {
            holder.playTimes++;
            holder.fetchVideoUrl();//重新获取播放地址
        } else {
            holder.errorView.setShow(true);
            holder.reportVideoOver();
        }
    }
}
