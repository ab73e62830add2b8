// Stand-in for the TTVideoEngine player engine (not served by any registry): plays over Android's MediaPlayer.
// Playback states: 0 stopped, 1 playing, 2 paused, 3 error.
package com.ss.ttvideoengine;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.model.VideoModel;
import com.ss.ttvideoengine.utils.Error;

public class TTVideoEngine {
    private final MediaPlayer player = new MediaPlayer();
    private VideoEngineListener listener;
    private SARChangeListener sarListener;
    private int playbackState = 0;
    private boolean prepared;
    private boolean playWhenPrepared;
    private boolean released;
    private String url;
    private long playStart = -1;
    private long watched;
    private float volumeLeft = 1f, volumeRight = 1f;
    private int bufferedPercent;

    public TTVideoEngine(Context context, int type) {
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (listener != null) listener.onPrepared(this);
            if (playWhenPrepared) play();
        });
        player.setOnCompletionListener(mp -> {
            markStop();
            playbackState = 0;
            if (listener != null) {
                listener.onPlaybackStateChanged(this, 0);
                listener.onCompletion(this);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            markStop();
            prepared = false;
            url = null;
            playbackState = 3;
            if (listener != null) listener.onError(new Error("kTTVideoErrorDomainVideoOwnPlayer", what, extra, "MediaPlayer error"));
            return true;
        });
        player.setOnVideoSizeChangedListener((mp, w, h) -> {
            if (sarListener != null) sarListener.onSARChanged(1, 1);
            if (listener != null) listener.onVideoSizeChanged(this, w, h);
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            bufferedPercent = percent;
            if (listener != null) listener.onBufferingUpdate(this, percent);
        });
    }

    public void setListener(VideoEngineListener listener) { this.listener = listener; }
    public void setSARChangeListener(SARChangeListener listener) { this.sarListener = listener; }
    public void setPlaybackParams(PlaybackParams params) {
        if (prepared) {
            try {
                player.setPlaybackParams(new android.media.PlaybackParams().setSpeed(params.getSpeed()));
            } catch (Throwable ignored) {
            }
        }
    }
    public float getMaxVolume() { return 1f; }
    public void setVolume(float left, float right) {
        volumeLeft = left;
        volumeRight = right;
        player.setVolume(left, right);
    }
    public void setSurface(Surface surface) { player.setSurface(surface); }
    public void setLooping(boolean looping) { player.setLooping(looping); }
    public void setVideoModel(VideoModel model) { setDataSource(model.getUrl()); }
    public void setDirectUrlUseDataLoader(String url, String key) { setDataSource(url); }

    private void setDataSource(String newUrl) {
        if (newUrl == null || newUrl.equals(url)) return;
        try {
            player.reset();
            prepared = false;
            playbackState = 0;
            url = newUrl;
            player.setDataSource(newUrl);
        } catch (Exception e) {
            playbackState = 3;
            if (listener != null) listener.onError(new Error("kTTVideoErrorDomainVideoOwnPlayer", -9990, e.toString()));
        }
    }

    public void play() {
        if (released || url == null) return;
        if (!prepared) {
            playWhenPrepared = true;
            if (listener != null) listener.onPrepare(this);
            player.prepareAsync();
            return;
        }
        playWhenPrepared = false;
        player.start();
        playStart = System.currentTimeMillis();
        boolean first = playbackState == 0;
        playbackState = 1;
        if (listener != null) {
            listener.onPlaybackStateChanged(this, 1);
            if (first) listener.onRenderStart(this);
        }
    }

    public void pause() {
        playWhenPrepared = false;
        if (!prepared || playbackState != 1) return;
        player.pause();
        markStop();
        playbackState = 2;
        if (listener != null) listener.onPlaybackStateChanged(this, 2);
    }

    public void stop() {
        playWhenPrepared = false;
        if (!prepared) return;
        player.stop();
        markStop();
        prepared = false;
        url = null;
        playbackState = 0;
        if (listener != null) listener.onPlaybackStateChanged(this, 0);
    }

    public void release() {
        markStop();
        released = true;
        player.release();
        playbackState = 0;
    }

    public void seekTo(int msec, SeekCompletionListener completion) {
        if (!prepared) {
            if (completion != null) completion.onCompletion(false);
            return;
        }
        player.setOnSeekCompleteListener(mp -> {
            if (completion != null) completion.onCompletion(true);
        });
        player.seekTo(msec);
    }

    private void markStop() {
        if (playStart >= 0) watched += System.currentTimeMillis() - playStart;
        playStart = -1;
    }

    public int getPlaybackState() { return playbackState; }
    public int getCurrentPlaybackTime() { return prepared ? player.getCurrentPosition() : 0; }
    public int getDuration() { return prepared ? player.getDuration() : 0; }
    public int getWatchedDuration() { return (int) (watched + (playStart >= 0 ? System.currentTimeMillis() - playStart : 0)); }
    public int getLoadedProgress() { return bufferedPercent; }
    public int getVideoWidth() { return prepared ? player.getVideoWidth() : 0; }
    public int getVideoHeight() { return prepared ? player.getVideoHeight() : 0; }
}
