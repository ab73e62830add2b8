package com.bytedance.sdk.dp.proguard.draw;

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
        holder.prepared = true;
    }

    @Override
    public void onRenderStart() {

        if (holder.adapterCallback != null) {
            holder.adapterCallback.onVideoStart();
        }
        //当前项未被选中时停止播放
        if (!holder.selected) {
            holder.videoView.stop();
            return;
        }

        if (holder.adapterCallback != null) {
            holder.adapterCallback.onItemShow(holder.feed);
        }
        if (holder.musicLayout != null) {
            holder.musicLayout.play();
        }
        holder.onFirstFrame();
        holder.buffering = false;
        holder.prepared = true;
        holder.coverLayout.dismiss();

        holder.playLayout.clearAnimation();
        //播放开始后以动画隐藏播放布局
        Animation out = holder.createHideAnimation();
        out.setAnimationListener(new HideAfterAnimationListener(this));
        holder.playLayout.startAnimation(out);
    }

    @Override
    public void onCompletion() {//播放结束
        // MAX_VALUE marks the video as completed. onProgress never lowers or overwrites it
        // afterwards.
        holder.maxProgress = Integer.MAX_VALUE;
        Map<String, Object> extra = new HashMap<>();
        extra.put("group_id", holder.feed.getGroupId());
        extra.put("extra", holder.feed.getExtra());

        if (holder.itemClickListener != null) {
            extra.put("category_name", CategoryUtils.getCategoryName(holder.scene, holder.category));
        }
        if (holder.drawParams != null && holder.drawParams.mListener != null) {
            holder.drawParams.mListener.onDPVideoCompletion(extra);
            LogUtils.debug("DrawHolder", "onDPVideoCompletion map = " + extra.toString());
        }
        if (holder.adapterCallback != null && holder.adapterCallback.getPlayListener() != null) {
            holder.adapterCallback.getPlayListener().onVideoComplete(holder.feed);
        }

        IDPLuckListener listener;
        // Scenes 1 and 11 notify the secondary luck listener. All other scenes notify the primary
        // one.
        if (holder.scene == 1 || holder.scene == 11) {
            listener = LuckListeners.altListener;
        } else {
            listener = LuckListeners.defaultListener;
        }

        if (listener != null) {
            listener.onDPVideoCompletion(extra);//回调
        }
        if (holder.adapterCallback != null) {
            holder.adapterCallback.onPlayStateChanged(false);
        }
    }

    @Override
    public void onVideoSizeChanged(int videoWidth, int videoHeight) {
        if (holder.playLayout != null) {
            holder.playLayout.setVideoSize(videoWidth, videoHeight);
        }
    }

    @Override
    public void onInfo(int info, int extra) {
        if (info == -42) {
            holder.onBufferingStart();
            holder.buffering = true;
        } else if (info == -41) {
            if (holder.buffering) {
                holder.onBufferingEnd();
            }
        }
    }

    @Override
    public void onProgress(long current) {
        // This keeps the highest progress seen. It is frozen once the video has completed.
        if (holder.maxProgress < current && holder.maxProgress != Integer.MAX_VALUE) holder.maxProgress = current;
        if (holder.progressBar != null) {
            // Progress beyond Integer.MAX_VALUE would wrap when narrowed to int.
            holder.progressBar.setProgress(Long.valueOf(current).intValue());
        }
        if (holder.shouldPause && holder.videoView != null) {
            if (holder.videoView.isPlaying()) {
                holder.videoView.pause();
            }
        }
        if (holder.forcePause && holder.videoView != null) {
            if (holder.videoView.isPlaying()) {
                holder.videoView.pause();
            }
        }
        if (!holder.keepCover) {
            holder.showCover(false);
            holder.showPlaceholder(false);
        }
    }


    @Override
    public void onError(int what, String msg, Throwable extra) {
        // The && binds tighter than ||, so code -9990 retries only when the feed has no video
        // model. The other three codes always qualify.
        boolean retryable = what == -9999 || what == -9997 || what == -9959 || what == -9990 && holder.feed.getVideoModel() == null;
        //只重试一次
        boolean firstFailure = holder.retryCount < 1;

        if (retryable && firstFailure) {
            holder.retryCount++;
            holder.requestVideoModel();//重新获取播放地址
        } else {
            holder.errorView.setShow(true);
            holder.showError();
        }
    }
}
