// Stand-in for the content SDK's video source: the play URL of one video.
package com.bytedance.sdk.dp.internal.model;

public class VideoSource {
    private final String url;

    public VideoSource(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
