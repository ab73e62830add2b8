/*
 * Turns TTVideoEngine callbacks for one TTVideoPlayer into PlayerListener calls, maps engine load
 * and playback states to package codes, and starts or stops the 1001 progress tick on the player's
 * handler. It shares the player's suppressCallbacks flag. A playback state of 3 sets the flag, and
 * while it is set most callbacks are dropped. The next onRenderStart, an error or a status
 * exception clears it, as do setDataSource and setUrl. It also stores the sample aspect ratio so
 * that later video sizes can be rescaled.
 */
package com.bytedance.sdk.dp.a.player;

import com.bytedance.sdk.dp.internal.utils.LogUtils;
import com.bytedance.sdk.dp.core.vod.PlayerListener;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.utils.Error;

/**
 * Extends AesCrypto so that bindListeners can register one instance as both the engine listener
 * and the SAR-change listener.
 */
class EngineListener extends AesCrypto {
    final TTVideoPlayer player;

    EngineListener(TTVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onBufferingUpdate(TTVideoEngine engine, int percent) {
        if (player.suppressCallbacks) return;
        LogUtils.d("TTPlayer", "onBufferingUpdate: " + percent);
    }

    @Override
    public void onCompletion(TTVideoEngine engine) {
        if (player.suppressCallbacks) return;
        LogUtils.d("TTPlayer", "onCompletion");
        PlayerListener listener = player.playerListener;
        if (listener != null) {
            listener.onCompletion();
        }
    }

    @Override
    public void onError(Error error) {
        LogUtils.d("TTPlayer", "onError: " + error.toString());
        // Reported whatever suppressCallbacks holds, and the flag is cleared so later callbacks
        // reach the listener again.
        player.suppressCallbacks = false;
        PlayerListener listener = player.playerListener;
        if (listener != null) {
            listener.onError(error.code, error.toString(), null);
        }
    }

    @Override
    public void onLoadStateChanged(TTVideoEngine engine, int loadState) {
        if (player.suppressCallbacks) return;
        LogUtils.d("TTPlayer", "onLoadStateChanged: " + loadState);
        PlayerListener listener = player.playerListener;
        if (listener != null) {
            // Any loadState other than 1, 2 or 3 is reported as -30; for example, loadState 2
            // reaches the listener as -32. The second argument is always 0.
            int packageState = -30;
            if (loadState == 1) {
                packageState = -31;
            } else if (loadState == 2) {
                packageState = -32;
            } else if (loadState == 3) {
                packageState = -33;
            }
            listener.onStateChanged(packageState, 0);
        }
    }

    @Override
    public void onPlaybackStateChanged(TTVideoEngine engine, int playbackState) {
        if (player.suppressCallbacks) return;
        LogUtils.d("TTPlayer", "onPlaybackStateChanged: " + playbackState);
        // Maps playbackState 0 to 3 onto -40 to -43, and unknown values stay -40. The progress
        // tick runs only in state 1, whose first tick is posted after 60 ms.
        int packageState = -40;
        if (playbackState == 0) {
            player.handler.removeMessages(1001);
        } else if (playbackState == 1) {
            packageState = -41;
            player.handler.sendEmptyMessageDelayed(1001, 60);
        } else if (playbackState == 2) {
            packageState = -42;
            player.handler.removeMessages(1001);
        } else if (playbackState == 3) {
            // The flag is raised before the state is reported, so this -43 event still goes out
            // and later callbacks are muted until onRenderStart.
            player.suppressCallbacks = true;
            packageState = -43;
            player.handler.removeMessages(1001);
        }
        PlayerListener listener = player.playerListener;
        if (listener != null) {
            listener.onStateChanged(packageState, 0);
        }
    }

    @Override
    public void onPrepare(TTVideoEngine engine) {
        if (player.suppressCallbacks) return;
        LogUtils.d("TTPlayer", "onPrepare");
    }

    @Override
    public void onPrepared(TTVideoEngine engine) {
        if (player.suppressCallbacks) return;
        LogUtils.d("TTPlayer", "onPrepared");
        PlayerListener listener = player.playerListener;
        if (listener != null) {
            listener.onPrepared();
            // Reports the engine's raw video size right after preparation, without the
            // aspect-ratio correction that onVideoSizeChanged applies.
            player.playerListener.onVideoSizeChanged(engine.getVideoWidth(), engine.getVideoHeight());
        }
    }

    @Override
    public void onRenderStart(TTVideoEngine engine) {
        // The first render after suppression only clears the flag and restarts the progress tick;
        // the listener gets no onRenderStart for it.
        if (player.suppressCallbacks) {
            player.suppressCallbacks = false;
            player.handler.sendEmptyMessageDelayed(1001, 60);
            return;
        }
        LogUtils.d("TTPlayer", "onRenderStart");
        player.handler.sendEmptyMessageDelayed(1001, 60);
        PlayerListener listener = player.playerListener;
        if (listener != null) {
            listener.onRenderStart();
        }
    }

    @Override
    public void onSARChanged(int width, int height) {
        LogUtils.d("TTPlayer", "onSARChanged: " + width + "， " + height);
        try {
            // A value of -1 means no ratio is known, and onVideoSizeChanged rescales only when the
            // ratio is positive.
            player.aspectRatio = width / (float) height;
        } catch (Throwable e) {
            player.aspectRatio = -1f;
        }
    }

    @Override
    public void onStreamChanged(TTVideoEngine engine, int option) {
        if (player.suppressCallbacks) return;
        LogUtils.d("TTPlayer", "onStreamChanged: " + option);
    }

    @Override
    public void onVideoSizeChanged(TTVideoEngine engine, int width, int height) {
        if (player.suppressCallbacks) return;
        LogUtils.d("TTPlayer", "onVideoSizeChanged: " + width + ", " + height);
        if (player.aspectRatio > 0) {
            // The height is divided by the sample aspect ratio, so a 1280x720 frame with ratio 1.5
            // is reported as 1280x480.
            height = Math.round(height / player.aspectRatio);
            LogUtils.d("TTPlayer", "onVideoSizeChanged2: " + width + ", " + height);
        }
        PlayerListener listener = player.playerListener;
        if (listener != null) {
            listener.onVideoSizeChanged(width, height);
        }
    }

    @Override
    public void onVideoStatusException(int status) {
        LogUtils.d("TTPlayer", "onVideoStatusException: " + status);
        // Like onError, this is reported even while callbacks are suppressed, and it clears the
        // flag.
        player.suppressCallbacks = false;
        PlayerListener listener = player.playerListener;
        if (listener != null) {
            listener.onError(status, "video status error", null);
        }
    }
}
