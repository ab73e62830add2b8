/*
 * Handles the reply to a video model request for a DrawViewHolder. A valid model that matches the
 * item's current video replaces that model and restarts playback. Any other reply, an exception
 * thrown while applying it, or a failed request shows the error view and reports the video as
 * over.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ss.ttvideoengine.model.VideoModel;
import com.bytedance.sdk.dp.core.net.ReportCallback;
import com.bytedance.sdk.dp.internal.response.VideoModelResponse;

class AdRequestCallback implements ReportCallback<VideoModelResponse> {

    final DrawViewHolder pl;

    AdRequestCallback(DrawViewHolder pl) {
        this.pl = pl;
    }


    @Override
    public void onSuccess(VideoModelResponse response) {
        try {
            VideoModel r = response.getVideoModel();
            // The id test accepts the reply when the item has no model or its model has no id yet;
            // when both ids are set they must be equal, so a model for a different video is
            // rejected.
            if (pl.item != null
                    && r != null
                    && r.getVideoId() != null
                    && r.getVideoInfo() != null
                    && (pl.item.getVideoModel() == null
                    || TextUtils.isEmpty(pl.item.getVideoModel().getVideoId())
                    || r.getVideoId().equals(pl.item.getVideoModel().getVideoId()))) {//返回的视频与当前视频一致
                // The return below skips the error path; an exception in any of these steps falls
                // through to it instead.
                pl.item.setVideoModel(r);
                pl.playerView.reset();
                pl.playerView.setUrl(pl.item.getVideoModel().getUrl());//给播放器设置播放地址
                pl.errorView.setShow(false);
                pl.startPlay();
                if (pl.feedProvider != null) {
                    pl.feedProvider.onItemUpdate(r);
                }
                return;
            }
        } catch (Throwable ignored) {
        }
        //数据无效或处理异常时显示错误
        pl.errorView.setShow(true);
        pl.reportVideoOver();
    }

    @Override
    public void onFail(int code, String msg, @Nullable VideoModelResponse response) {
        pl.errorView.setShow(true);
        pl.reportVideoOver();
    }

}
