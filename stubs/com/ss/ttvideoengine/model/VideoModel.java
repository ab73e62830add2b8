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
}
