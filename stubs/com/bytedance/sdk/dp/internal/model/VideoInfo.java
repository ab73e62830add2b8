// Stand-in for the content SDK's video size.
package com.bytedance.sdk.dp.internal.model;

public class VideoInfo {
    private final int width;
    private final int height;

    public VideoInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }
}
