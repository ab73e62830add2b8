package com.bytedance.sdk.dp.core.vod.layer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import org.robolectric.RuntimeEnvironment;

import com.bytedance.sdk.dp.core.vod.DPPlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The vod layers' listeners act on the player behind a DPPlayerView. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VodLayersTest {
    private static final String URL = "http://127.0.0.1/v1.mp4";
    private DPPlayerView playerView;
    private BottomLayer bottom;
    private ErrorLayer errorLayer;

    @Before
    public void setUp() {
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(200000, 0);
        info.scheduleErrorAtOffset(150000, 1, -1004);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), info);
        Context context = RuntimeEnvironment.getApplication();
        playerView = new DPPlayerView(context);
        bottom = new BottomLayer(context);
        bottom.setFullScreenHelper(new FullScreenHelper());
        errorLayer = new ErrorLayer(context);
        playerView.addLayer(bottom);
        playerView.addLayer(errorLayer);
        playerView.setUrl(URL);
        playerView.setSurface(null);
        playerView.start();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playToggleSeekFullScreenAndRetryActOnThePlayer() {
        assertTrue(playerView.isPlaying());
        bottom.getPlayView().performClick();
        assertFalse(playerView.isPlaying());
        bottom.getPlayView().performClick();
        assertTrue(playerView.isPlaying());

        SeekBar bar = bottom.getSeekBar().getSeekBar();
        SeekBar.OnSeekBarChangeListener seek = shadowOf(bar).getOnSeekBarChangeListener();
        seek.onStartTrackingTouch(bar);
        bar.setProgress(25);
        seek.onStopTrackingTouch(bar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(50000, playerView.getCurrentPosition(), 100);

        List<Integer> events = new ArrayList<>();
        playerView.getEventDispatcher().addListener(e -> events.add(e.getType()));
        bottom.getFullScreenView().performClick();
        bottom.getFullScreenView().performClick();
        assertEquals(List.of(31, 32), events);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(101));
        assertFalse(playerView.isPlaying());
        assertEquals(View.VISIBLE, errorLayer.getErrorLayout().getVisibility());
        errorLayer.setRetryListener(v -> playerView.replay());
        errorLayer.getRetryView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(playerView.isPlaying());
        errorLayer.getHideView().performClick();
        assertEquals(View.GONE, errorLayer.getErrorLayout().getVisibility());
    }
}
