// Stand-in for the content SDK's player listener contract.
package com.bytedance.sdk.dp.core.vod;

public interface PlayerListener {
    void onPrepared();
    void onRenderStart();
    void onCompletion();
    void onError(int code, String msg, Throwable t);
    void onStateChanged(int state, int extra);
    void onProgress(long position);
    void onVideoSizeChanged(int width, int height);
}
