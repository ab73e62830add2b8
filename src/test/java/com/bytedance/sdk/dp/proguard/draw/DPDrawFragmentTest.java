package com.bytedance.sdk.dp.proguard.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.act.DPReportActivity;
import com.bytedance.sdk.dp.example.DPExampleActivity;
import com.bytedance.sdk.dp.internal.api.DPApi;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dpserver.DPContentServer;
import com.utils.library.Views;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** The draw feed over the content server, as the example's draw screen hosts it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DPDrawFragmentTest {
    private final DPContentServer server = new DPContentServer();
    private FragmentActivity activity;
    private DPDrawFragment fragment;

    @Before
    public void setUp() throws Exception {
        server.start(0);
        for (String url : new String[]{"http://127.0.0.1/v1.mp4", "http://127.0.0.1/v2.mp4"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(20000, 0));
        }
        server.addVideo(1L, "first video", "author", "http://127.0.0.1/v1.mp4", 12);
        server.addVideo(2L, "second video", "bob", "http://127.0.0.1/v2.mp4", 3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DPExampleActivity.class).putExtra("screen", "draw");
        activity = Robolectric.buildActivity(DPExampleActivity.class, intent).setup().get();
        fragment = (DPDrawFragment) activity.getSupportFragmentManager().findFragmentByTag("dp_draw_comment_tag");
        showPages(0, "first video");
    }

    /** Waits for the page at position to show text, then gives each page's player view its surface. */
    private void showPages(int position, String text) throws InterruptedException {
        waitFor(() -> page(position) != null && texts(page(position).getItemView()).contains(text));
        // The device gives each page's player view its surface once it is drawn; the host does not draw them.
        for (int i = 0; i < fragment.viewPager.getChildCount(); i++) {
            TextureView texture = (TextureView) ((DrawViewHolder) fragment.viewPager.getChildAt(i).getTag()).playerView.getChildAt(0);
            texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 470);
        }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private DrawViewHolder page(int position) {
        for (int i = 0; fragment.viewPager != null && i < fragment.viewPager.getChildCount(); i++) {
            Object holder = fragment.viewPager.getChildAt(i).getTag();
            if (holder instanceof DrawViewHolder && ((DrawViewHolder) holder).getPosition() == position) return (DrawViewHolder) holder;
        }
        return null;
    }

    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(" [").append(((TextView) view).getText()).append("]");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void feedShowsAndPlaysTheFirstVideoAndAnswersItsCommentAndAuthorTaps() throws Exception {
        String shown = texts(page(0).getItemView());
        assertTrue(shown, shown.contains("[first video]") && shown.contains("[@author]") && shown.contains("[12]"));
        assertTrue(page(0).playerView.isPlaying());

        page(0).getItemView().findViewById(R.id.ttdp_draw_item_comment_icon).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        DrawCommentFragment comment = (DrawCommentFragment) fragment.getChildFragmentManager().findFragmentByTag("dp_draw_comment_tag");
        assertTrue(comment.url, comment.url.startsWith(System.getProperty("dp.server.url") + "/comment_page?group_id=1&"));

        // A tap on the author reaches the host's listener with the video's group id.
        AtomicReference<Map<String, Object>> author = new AtomicReference<>();
        page(0).drawParams.mListener = new IDPDrawListener() {
            @Override
            public void onDPClickAuthorName(Map<String, Object> map) {
                author.set(map);
            }
        };
        page(0).getItemView().findViewById(R.id.ttdp_draw_item_name).performClick();
        assertEquals(1L, author.get().get("group_id"));
    }

    @Test
    public void pagingToTheNextVideoPlaysItAndStopsTheFirst() {
        fragment.viewPager.setCurrentItem(1);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(page(1).playerView.isPlaying());
        assertFalse(page(0).playerView.isPlaying());
    }

    @Test
    public void anAdPageFollowsTheVideosWhenTheParamsGiveAnAdCode() {
        fragment.viewPager.setCurrentItem(2);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        View shown = null;
        for (int i = 0; i < fragment.viewPager.getChildCount(); i++) {
            Object holder = fragment.viewPager.getChildAt(i).getTag();
            if (holder instanceof DrawAdHolder && ((DrawAdHolder) holder).getPosition() == 2) shown = ((DrawAdHolder) holder).getItemView();
        }
        assertTrue(texts(shown), texts(shown).contains("[Ad]"));
    }

    /**
     * The first video's like count on the server, once it is expected (or the wait is over). One feed call at a time,
     * so the app's own calls never wait behind a queue of them.
     */
    private static int serverLikes(int expected) throws InterruptedException {
        AtomicInteger serverCount = new AtomicInteger();
        java.util.concurrent.atomic.AtomicBoolean asking = new java.util.concurrent.atomic.AtomicBoolean();
        waitFor(() -> {
            if (serverCount.get() != expected && asking.compareAndSet(false, true)) {
                DPApi.post("feed", new JSONObject(), json -> {
                    JSONArray data = json == null ? null : json.optJSONArray("data");
                    for (int i = 0; data != null && i < data.length(); i++) {
                        if (data.optJSONObject(i).optLong("group_id") == 1L) serverCount.set(data.optJSONObject(i).optInt("like_count"));
                    }
                    asking.set(false);
                });
            }
            return serverCount.get() == expected;
        });
        return serverCount.get();
    }

    @Test
    public void likeRaisesTheCountShownAndOnTheServer() throws Exception {
        page(0).getItemView().findViewById(R.id.ttdp_draw_item_like_button).performClick();
        assertEquals("13", ((TextView) page(0).getItemView().findViewById(R.id.ttdp_draw_item_like)).getText().toString());
        assertEquals(13, serverLikes(13));
    }

    @Test
    public void aLikeByDoubleTapAfterAnUnlikeReachesTheServer() throws Exception {
        View likeButton = page(0).getItemView().findViewById(R.id.ttdp_draw_item_like_button);
        likeButton.performClick();
        serverLikes(13);
        likeButton.performClick();
        serverLikes(12);
        // A double tap on the video, through the window at its middle (a tap first hides the swipe guide if it shows).
        if (fragment.guideView != null && fragment.guideView.isShown()) fragment.guideView.performClick();
        View video = page(0).getItemView().findViewById(R.id.ttdp_draw_item_like_anim_layout);
        int[] at = new int[2];
        video.getLocationInWindow(at);
        float x = at[0] + video.getWidth() / 2f, y = at[1] + video.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        int[][] taps = {{0, MotionEvent.ACTION_DOWN}, {50, MotionEvent.ACTION_UP}, {100, MotionEvent.ACTION_DOWN}, {150, MotionEvent.ACTION_UP}};
        for (int[] tap : taps) {
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t + (tap[0] / 100) * 100, t + tap[0], tap[1], x, y, 0));
        }
        assertEquals("13", ((TextView) page(0).getItemView().findViewById(R.id.ttdp_draw_item_like)).getText().toString());
        assertEquals(13, serverLikes(13));
    }

    @Test
    public void reportFromTheOptionsReachesTheServerAndTheFeed() throws Exception {
        page(0).getItemView().findViewById(R.id.ttdp_draw_item_share_icon).performClick();
        Views.withText(fragment.loadingDialog.getWindow().getDecorView(), "Report").performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentActivity report = Robolectric.buildActivity(DPReportActivity.class, started).setup().get();
        RecyclerView reasons = report.findViewById(R.id.ttdp_report_list);
        reasons.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        reasons.layout(0, 0, 720, 1280);
        reasons.findViewHolderForAdapterPosition(1).itemView.performClick();
        report.findViewById(R.id.ttdp_btn_report_commit).performClick();
        waitFor(report::isFinishing);

        assertEquals(1L, server.getReports().get(0).getLong("group_id"));
        assertTrue(fragment.reportPending && fragment.reportSuccess);
    }

    @Test
    public void aReportPageOverTheFeedPausesItUntilItGoes() {
        androidx.fragment.app.Fragment report = fragment.getReportFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, report).commitNow();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertFalse(page(0).playerView.isPlaying());
        activity.getSupportFragmentManager().beginTransaction().remove(report).commitNow();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(page(0).playerView.isPlaying());
    }

    @Test
    public void thePlayPageOpensAListAtItsItemAndPlaysIt() throws Exception {
        DPDrawPlayActivity.launch(java.util.Arrays.asList((ContentItem) fragment.adapter.getItemAt(0), (ContentItem) fragment.adapter.getItemAt(1)),
                "", "", 1, "", null, null, 0, 0);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<DPDrawPlayActivity> play = Robolectric.buildActivity(DPDrawPlayActivity.class, started).setup();
        activity = play.get();
        fragment = (DPDrawFragment) activity.getSupportFragmentManager().findFragmentByTag("dp_draw_play");
        showPages(1, "second video");
        assertEquals(1, fragment.viewPager.getCurrentItem());
        assertTrue(page(1).playerView.isPlaying());
        // Turned, the page holds one feed, not the restored one and a new one.
        play.recreate();
        assertEquals(1, play.get().getSupportFragmentManager().getFragments().size());
    }
}
