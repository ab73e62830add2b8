// Stand-in for the content SDK's video listener contract; the hooks stand under each name the SDK's listeners use.
package com.bytedance.sdk.dp.core.vod;

public interface VideoListener {
    default void onPrepared() {}
    default void onRenderStart() {}
    default void onComplete() {}
    default void onCompletion() {}
    default void onVideoSizeChanged(int width, int height) {}
    default void onInfo(int what, int extra) {}
    default void onProgress(long position) {}
    default void onError(int code, String msg, Throwable t) {}
}
