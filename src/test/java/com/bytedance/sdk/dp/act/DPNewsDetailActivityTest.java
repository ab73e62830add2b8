package com.bytedance.sdk.dp.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.core.bunewsdetail.NewsDetailParams;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dpserver.DPContentServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A related video opened from a news detail plays on its own detail page; the vod layers act on its player. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DPNewsDetailActivityTest {
    private static final String URL = "http://127.0.0.1/v1.mp4";
    private final DPContentServer server = new DPContentServer();

    @After
    public void tearDown() {
        server.stop();
    }

    private static DPNewsDetailActivity next() throws InterruptedException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DPNewsDetailActivity page = Robolectric.buildActivity(DPNewsDetailActivity.class, intent).setup().get();
        for (int i = 0; i < 250 && page.contentView.getText().length() == 0 && page.playerView == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        return page;
    }

    @Test
    public void aTurnedArticleStaysOpen() throws Exception {
        server.start(0);
        server.addNews(11L, "tech", "chips", "daily", "An article about chips.");
        DPNewsDetailActivity.start(NewsDetailParams.obtain().setNews(ContentItem.fromJson(new JSONObject().put("group_id", 11L))));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<DPNewsDetailActivity> page = Robolectric.buildActivity(DPNewsDetailActivity.class, intent).setup();
        page.recreate();
        assertFalse(page.get().isFinishing());
    }

    @Test
    public void relatedVideoPlaysUnderTheLayersAndRetriesAfterAnError() throws Exception {
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(200000, 0);
        info.scheduleErrorAtOffset(150000, 1, -1004);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), info);
        server.start(0);
        server.addNews(11L, "tech", "chips", "daily", "An article about chips.");
        server.addVideo(1L, "first", "ann", URL, 12);
        DPNewsDetailActivity.start(NewsDetailParams.obtain().setNews(ContentItem.fromJson(new JSONObject().put("group_id", 11L))));
        DPNewsDetailActivity article = next();
        RecyclerView related = (RecyclerView) ((ViewGroup) article.contentView.getParent()).getChildAt(3);
        related.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        related.layout(0, 0, 720, 800);
        related.findViewHolderForAdapterPosition(0).itemView.performClick();

        DPNewsDetailActivity video = next();
        video.playerView.setSurface(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(video.playerView.isPlaying());
        video.bottomLayer.getPlayView().performClick();
        assertFalse(video.playerView.isPlaying());
        video.bottomLayer.getPlayView().performClick();
        assertTrue(video.playerView.isPlaying());

        SeekBar bar = video.bottomLayer.getSeekBar().getSeekBar();
        SeekBar.OnSeekBarChangeListener seek = shadowOf(bar).getOnSeekBarChangeListener();
        seek.onStartTrackingTouch(bar);
        bar.setProgress(25);
        seek.onStopTrackingTouch(bar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(50000, video.playerView.getCurrentPosition(), 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        assertEquals(50, bar.getProgress(), 1);

        List<Integer> events = new ArrayList<>();
        video.playerView.getEventDispatcher().addListener(e -> events.add(e.getType()));
        video.bottomLayer.getFullScreenView().performClick();
        video.bottomLayer.getFullScreenView().performClick();
        assertEquals(List.of(31, 32), events);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(101));
        assertFalse(video.playerView.isPlaying());
        assertEquals(View.VISIBLE, video.errorLayer.getErrorLayout().getVisibility());
        video.errorLayer.getRetryView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(video.playerView.isPlaying());
        video.errorLayer.getHideView().performClick();
        assertEquals(View.GONE, video.errorLayer.getErrorLayout().getVisibility());
    }
}
