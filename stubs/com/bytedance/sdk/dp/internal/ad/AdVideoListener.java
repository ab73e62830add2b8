// Stand-in for the content SDK's ad video callback. Its implementers take the callbacks under different names (per
// ad network), so each has an empty default and an implementer overrides the ones it handles.
package com.bytedance.sdk.dp.internal.ad;

public interface AdVideoListener {
    default void onPrepare() {}
    default void onPrepared() {}
    default void onVideoLoad() {}
    default void onStart() {}
    default void onVideoStart() {}
    default void onPause() {}
    default void onVideoPause() {}
    default void onContinue() {}
    default void onVideoContinue() {}
    default void onComplete() {}
    default void onVideoComplete() {}
    default void onClose() {}
    default void onVideoRelease() {}
    default void onError() {}
    default void onError(int what, int extra) {}
    default void onVideoError(int what, int extra) {}
    default void onBufferStart(int what, int extra) {}
    default void onProgress(long current, long duration) {}
    default void onTimeUpdate(long current, long duration) {}
    default void onProgressUpdate(long current, long duration) {}
}
