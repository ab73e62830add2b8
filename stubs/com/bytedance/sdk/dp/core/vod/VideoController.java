// Stand-in for the content SDK's player controller that the vod layers act on.
package com.bytedance.sdk.dp.core.vod;

public interface VideoController {
    boolean isPlaying();

    void start();

    void pause();

    void seekTo(long msec);

    long getDuration();
}
