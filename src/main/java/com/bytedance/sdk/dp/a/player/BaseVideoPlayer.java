/*
 * Defines the common contract for a video player: callers set a listener, give it a surface and a
 * source, drive playback with start, pause, seekTo, stop and release, and poll position, duration,
 * buffering and speed. Each instance creates a MainHandler on the main looper with itself as the
 * MessageCallback, and subclasses post their timed messages to that handler.
 */
package com.bytedance.sdk.dp.a.player;

import android.os.Looper;
import android.view.Surface;

import com.bytedance.sdk.dp.internal.model.VideoSource;
import com.bytedance.sdk.dp.internal.utils.MainHandler;
import com.bytedance.sdk.dp.core.vod.PlayerListener;

import java.util.Map;

public abstract class BaseVideoPlayer implements MainHandler.MessageCallback {

    /**
     * Receives player events and may be null, so subclasses check it before each call.
     */
    protected PlayerListener playerListener;

    protected MainHandler handler = new MainHandler(Looper.getMainLooper(), this);

    public void setListener(PlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    public abstract void bindListeners();

    public abstract void setSpeed(float speed);

    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract void seekTo(long msec);

    public abstract void setSurface(Surface surface);

    public abstract void setDataSource(VideoSource dataSource);

    public abstract void setUrl(String url, Map<String, String> headers);

    public abstract void setLooping(boolean looping);

    public abstract void start();

    public abstract void pause();

    public abstract void stop();

    public abstract void release();

    public abstract int getPlaybackState();

    public abstract boolean isPlaying();

    public abstract long getCurrentPosition();

    public abstract long getWatchedDuration();

    public abstract long getDuration();

    public abstract int getBufferedProgress();

    public abstract float getSpeed();

}
