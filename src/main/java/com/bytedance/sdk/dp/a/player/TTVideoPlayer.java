/*
 * Implements BaseVideoPlayer on a TTVideoEngine, created in the constructor at speed 1, and most
 * calls are skipped when the engine is null. Starting waits for a surface: start runs PlayTask at
 * once if setSurface has been called, and otherwise gives it to PlaybackScheduler, which
 * setSurface then notifies. Engine events come back through EngineListener after bindListeners. A
 * main-thread message 1001 repeats every 60 ms to push the position to the listener until a
 * non-playing state, pause, stop or release removes it.
 */
package com.bytedance.sdk.dp.a.player;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;

import com.bytedance.sdk.dp.internal.model.VideoSource;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.utils.LogUtils;
import com.bytedance.sdk.dp.internal.utils.RequestSigner;
import com.bytedance.sdk.dp.core.vod.VideoEngineFactory;
import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.model.VideoModel;

import java.util.Map;

class TTVideoPlayer extends BaseVideoPlayer {
    TTVideoEngine engine;

    /**
     * 调整playTask的执行，surface创建后才开始
     */
    private boolean surfaceSet = false;
    /**
     * 见EngineListener.onPlaybackStateChanged
     */
    boolean suppressCallbacks = false;
    /**
     * 宽高比，用于调整视频高度，见EngineListener.onSARChanged
     */
    float aspectRatio = -1f;
    private final AesCrypto engineListener = new EngineListener(this);
    private Runnable playTask = new PlayTask(this);
    private PlaybackScheduler scheduler;
    private PlaybackParams playbackParams;

    TTVideoPlayer(Context context) {
        if (context != null) {
            context.getApplicationContext();
        } else {
            AppContextHolder.getContext();
        }
        scheduler = new PlaybackScheduler();
        engine = VideoEngineFactory.createEngine();
        playbackParams = new PlaybackParams();
        playbackParams.setSpeed(1f);
        engine.setPlaybackParams(playbackParams);
    }

    @Override
    public void bindListeners() {
        if (engine == null) return;
        engine.setListener(engineListener);
        engine.setSARChangeListener(engineListener);
    }

    @Override
    public void setSpeed(float speed) {
        if (engine == null) return;
        playbackParams.setSpeed(speed);
        engine.setPlaybackParams(playbackParams);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (engine == null) return;
        // Volumes are fractions of the engine's maximum; with a maximum of 15, a left volume of
        // 0.5 becomes 7.5.
        float maxVolume = engine.getMaxVolume();
        engine.setVolume(maxVolume * leftVolume, maxVolume * rightVolume);
    }

    @Override
    public void seekTo(long msec) {
        if (engine == null) return;
        // The position is narrowed to int milliseconds, and the seek result goes to a
        // ListCallbackAdapter bound to this player.
        engine.seekTo(Long.valueOf(msec).intValue(), new ListCallbackAdapter(this));
    }

    @Override
    public void setSurface(Surface surface) {
        // Set even when the engine is null, so later start calls run the play task directly.
        surfaceSet = true;
        if (engine != null) {
            engine.setSurface(surface);
        }
        if (scheduler != null) {
            scheduler.onSurfaceSet();
        }
    }

    @Override
    public void setDataSource(VideoSource dataSource) {
        // A new source clears any suppression left from the previous video.
        suppressCallbacks = false;
        if (engine == null) return;
        try {
            VideoModel model = VideoEngineFactory.buildVideoModel(dataSource);
            engine.setVideoModel(model);
        } catch (Throwable e) {
            LogUtils.e("TTPlayer", "setDataSource1", e);
        }
    }

    @Override
    public void setUrl(String url, Map<String, String> headers) {
        suppressCallbacks = false;
        if (engine == null) return;
        // A non-empty file_hash header is used as the data-loader key, and otherwise the key is a
        // signature of the URL. headers must not be null.
        String userKey = headers.get("file_hash");
        String sign = TextUtils.isEmpty(userKey) ? RequestSigner.sign(url) : userKey;
        engine.setDirectUrlUseDataLoader(url, sign);
    }

    @Override
    public void setLooping(boolean looping) {
        if (engine == null) return;
        engine.setLooping(looping);
    }

    @Override
    public void start() {
        if (surfaceSet) {
            playTask.run();
        } else if (scheduler != null) {
            // Without a surface the play task waits in the scheduler, and each start cancels the
            // earlier scheduling first.
            scheduler.cancel();
            scheduler.schedule(playTask);
        }
    }

    @Override
    public void pause() {
        handler.removeMessages(1001);
        // The engine is paused only in state 1, which isPlaying treats as playing; the progress
        // tick stops in every case.
        if (engine == null || engine.getPlaybackState() != 1) return;
        try {
            engine.pause();
        } catch (Throwable e) {
        }
    }

    @Override
    public void stop() {
        handler.removeMessages(1001);
        if (engine == null) return;
        try {
            engine.stop();
        } catch (Throwable e) {
        }
    }

    @Override
    public void release() {
        // Clears the surface flag and every pending handler message, so no progress tick survives
        // and a later start goes through the scheduler again.
        surfaceSet = false;
        if (scheduler != null) {
            scheduler.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        if (engine == null) return;
        try {
            engine.release();
        } catch (Throwable e) {
        }
    }

    @Override
    public int getPlaybackState() {
        if (engine == null) return 0;
        // Engine states 1 to 3 pass through unchanged; any other value, or a null engine, gives 0.
        switch (engine.getPlaybackState()) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return 0;
        }
    }

    @Override
    public boolean isPlaying() {
        return getPlaybackState() == 1;
    }

    @Override
    public long getCurrentPosition() {
        if (engine == null) return 0L;
        return engine.getCurrentPlaybackTime();
    }

    @Override
    public long getWatchedDuration() {
        if (engine == null) return 0L;
        return engine.getWatchedDuration();
    }

    @Override
    public long getDuration() {
        if (engine == null) return 0L;
        return engine.getDuration();
    }

    @Override
    public int getBufferedProgress() {
        if (engine == null) return 0;
        return engine.getLoadedProgress();
    }

    @Override
    public float getSpeed() {
        // Returns the speed last stored by setSpeed, starting at 1; setSpeed stores nothing while
        // the engine is null.
        return playbackParams.getSpeed();
    }

    @Override
    public void onHandleMessage(Message msg) {
        // Each 1001 message reports the position and posts the next one 60 ms later, so the tick
        // repeats until removeMessages or release clears it.
        if (msg.what != 1001) return;
        if (playerListener != null) {
            playerListener.onProgress(getCurrentPosition());
        }
        handler.sendEmptyMessageDelayed(1001, 60);
    }
}
