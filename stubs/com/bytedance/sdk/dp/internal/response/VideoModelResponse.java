// Stand-in for the content SDK's video-url answer: the playable model of one video.
package com.bytedance.sdk.dp.internal.response;

import com.ss.ttvideoengine.model.VideoModel;

public class VideoModelResponse {
    private final VideoModel videoModel;

    public VideoModelResponse(VideoModel videoModel) {
        this.videoModel = videoModel;
    }

    public VideoModel getVideoModel() {
        return videoModel;
    }
}
