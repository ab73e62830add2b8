// Stand-in for the video engine's video model: the play URL of one video.
package com.ss.ttvideoengine.model;

public class VideoModel {
    private final String url;

    public VideoModel(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    private String videoId = "";
    private com.bytedance.sdk.dp.internal.model.VideoInfo videoInfo;

    public VideoModel(String url, String videoId, com.bytedance.sdk.dp.internal.model.VideoInfo videoInfo) {
        this(url);
        this.videoId = videoId;
        this.videoInfo = videoInfo;
    }

    public String getVideoId() { return videoId; }

    public com.bytedance.sdk.dp.internal.model.VideoInfo getVideoInfo() { return videoInfo; }
}
