package com.bytedance.sdk.dp.proguard.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.example.DPExampleActivity;
import com.bytedance.sdk.dp.internal.api.DPApi;
import com.bytedance.sdk.dpserver.DPContentServer;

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
        waitFor(() -> page(0) != null && texts(page(0).getItemView()).contains("first video"));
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
        assertTrue(fragment.getChildFragmentManager().findFragmentByTag("dp_draw_comment_tag") instanceof DrawCommentFragment);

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
    public void likeRaisesTheCountShownAndOnTheServer() throws Exception {
        page(0).getItemView().findViewById(R.id.ttdp_draw_item_like_button).performClick();
        assertEquals("13", ((TextView) page(0).getItemView().findViewById(R.id.ttdp_draw_item_like)).getText().toString());
        AtomicInteger serverCount = new AtomicInteger();
        waitFor(() -> {
            DPApi.post("feed", new JSONObject(), json -> {
                JSONArray data = json == null ? null : json.optJSONArray("data");
                for (int i = 0; data != null && i < data.length(); i++) {
                    if (data.optJSONObject(i).optLong("group_id") == 1L) serverCount.set(data.optJSONObject(i).optInt("like_count"));
                }
            });
            return serverCount.get() == 13;
        });
        assertEquals(13, serverCount.get());
    }
}
