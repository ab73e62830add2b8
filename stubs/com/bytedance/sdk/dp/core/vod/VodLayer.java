// Stand-in for the content SDK's player overlay layer contract.
package com.bytedance.sdk.dp.core.vod;

import com.bytedance.sdk.dp.internal.event.EventDispatcher;

public interface VodLayer {
    void attach(VideoController controller, EventDispatcher eventDispatcher);

    /** Told by the player view once the video is prepared. */
    default void onVideoPrepared() {}

    /** Told by the player view as playback goes on: the position in milliseconds. */
    default void onVideoProgress(long position) {}

    /** Told by the player view when playback fails. */
    default void onVideoError() {}
}
