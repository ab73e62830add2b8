// Stand-in for the content SDK's player view: a TextureView whose surface feeds the SDK's TTVideoPlayer, with vod
// layers on top; it is the VideoController the layers act on and reports to one VideoListener.
package com.bytedance.sdk.dp.core.vod;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.a.player.BaseVideoPlayer;
import com.bytedance.sdk.dp.a.player.PlayerFactory;
import com.bytedance.sdk.dp.internal.event.EventDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DPPlayerView extends FrameLayout implements VideoController {
    private final TextureView textureView;
    private final EventDispatcher eventDispatcher = new EventDispatcher();
    private final List<VodLayer> layers = new ArrayList<>();
    private BaseVideoPlayer player;
    private VideoListener videoListener;
    private String url;
    private Map<String, String> headers = new HashMap<>();
    private boolean looping;

    public DPPlayerView(Context context) {
        this(context, null);
    }

    public DPPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                player().setSurface(new Surface(texture));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
    }

    public EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    public void addLayer(VodLayer layer) {
        layers.add(layer);
        layer.attach(this, eventDispatcher);
        if (layer instanceof View) addView((View) layer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The surface for playback, where the view is not attached to a window (the player waits for one). */
    public void setSurface(Surface surface) {
        player().setSurface(surface);
    }

    private BaseVideoPlayer player() {
        if (player == null) {
            player = PlayerFactory.create(getContext());
            player.setLooping(looping);
            player.setListener(new PlayerListener() {
                @Override
                public void onPrepared() {
                    for (VodLayer layer : layers) layer.onVideoPrepared();
                    if (videoListener != null) videoListener.onPrepared();
                }

                @Override
                public void onRenderStart() {
                    if (videoListener != null) videoListener.onRenderStart();
                }

                @Override
                public void onCompletion() {
                    if (videoListener != null) {
                        videoListener.onComplete();
                        videoListener.onCompletion();
                    }
                }

                @Override
                public void onError(int code, String msg, Throwable t) {
                    for (VodLayer layer : layers) layer.onVideoError();
                    if (videoListener != null) videoListener.onError(code, msg, t);
                }

                @Override
                public void onStateChanged(int state, int extra) {
                    if (videoListener != null) videoListener.onInfo(state, extra);
                }

                @Override
                public void onProgress(long position) {
                    for (VodLayer layer : layers) layer.onVideoProgress(position);
                    if (videoListener != null) videoListener.onProgress(position);
                }

                @Override
                public void onVideoSizeChanged(int width, int height) {
                    if (videoListener != null) videoListener.onVideoSizeChanged(width, height);
                }
            });
        }
        return player;
    }

    public void setVideoListener(VideoListener listener) { this.videoListener = listener; }

    public void setUrl(String url) { setUrl(url, new HashMap<>()); }

    public void setUrl(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers == null ? new HashMap<>() : headers;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) player.setLooping(looping);
    }

    public void prepare() {
        if (url != null) player().setUrl(url, headers);
    }

    @Override
    public void start() {
        prepare();
        player().start();
    }

    @Override
    public void pause() { if (player != null) player.pause(); }

    public void stop() { if (player != null) player.stop(); }

    public void reset() { stop(); }

    public void replay() {
        stop();
        start();
    }

    public void release() {
        if (player != null) player.release();
        player = null;
    }

    public void togglePlay() {
        if (isPlaying()) pause();
        else start();
    }

    @Override
    public boolean isPlaying() { return player != null && player.isPlaying(); }

    @Override
    public void seekTo(long msec) { if (player != null) player.seekTo(msec); }

    @Override
    public long getDuration() { return player == null ? 0 : player.getDuration(); }

    public long getCurrentPosition() { return player == null ? 0 : player.getCurrentPosition(); }

    public long getWatchedDuration() { return player == null ? 0 : player.getWatchedDuration(); }
}
