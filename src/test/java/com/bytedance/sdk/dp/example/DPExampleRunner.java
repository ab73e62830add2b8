package com.bytedance.sdk.dp.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;
import com.bytedance.sdk.dpserver.DPContentServer;
import com.utils.library.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;

/** Runs the content SDK example over the stand-in server: prints what each screen shows and saves a screenshot. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DPExampleRunner {
    @Test
    public void runExample() throws Exception {
        DPContentServer server = new DPContentServer();
        server.start(0);
        try {
            // The host's media player knows the two videos' length (20 s); nothing is fetched.
            for (String url : new String[]{"http://127.0.0.1/v1.mp4", "http://127.0.0.1/v2.mp4"}) {
                org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(url),
                        new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(20000, 0));
            }
            server.addVideo(1L, "first video", "author", "http://127.0.0.1/v1.mp4", 12);
            server.addVideo(2L, "second video", "bob", "http://127.0.0.1/v2.mp4", 3);
            server.addComment(1L, "ann", "nice");
            server.addChannel("__all__", "推荐");
            server.addChannel("tech", "Tech");
            server.addNews(11L, "tech", "chips get smaller", "daily", "An article about chips.");
            server.addNews(12L, "tech", "phones get bigger", "weekly", "An article about phones.");
            // The SDK's start: its settings (the news channels among them) come from the server.
            SettingsManager.getInstance().update();
            waitFor(() -> SettingsManager.getInstance().getNewsChannels() != null);
            String[][] screens = {{"comment", ""}, {"report", ""}, {"news_tabs", "chips get smaller"},
                    {"draw", "first video"}, {"video_card", "second video"}};
            for (String[] entry : screens) {
                show(entry[0], open(entry[0]), entry[1]);
            }
            drawActions(server);
            // The grid's actions: a long-press dislike drops the first video here and on the server (a reopened grid
            // lacks it); a click opens the play page of the video.
            View grid = open("grid");
            show("grid", grid, "first video");
            grid.findViewById(R.id.ttdp_grid_item_layout).performLongClick();
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
            show("grid_disliked", grid, "");
            grid = open("grid");
            show("grid_reopened", grid, "second video");
            grid.findViewById(R.id.ttdp_grid_item_layout).performClick();
            show("grid_play", started(DPDrawPlayActivity.class), "second video");
            // A news article's detail lists the related videos the server keeps (the disliked one is left out); a
            // related video opens its own detail page, where it plays under the vod layers.
            View news = open("news");
            show("news", news, "phones get bigger");
            clickable(Views.withText(news, "chips get smaller")).performClick();
            View detail = started(DPNewsDetailActivity.class);
            show("news_detail", detail, "An article about chips.");
            clickable(Views.withText(detail, "second video")).performClick();
            show("news_video", started(DPNewsDetailActivity.class), "second video");
        } finally {
            server.stop();
        }
    }

    private static View open(String screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DPExampleActivity.class)
                .putExtra("screen", screen).putExtra("group_id", 1L).putExtra("comment_count", 1)
                .putExtra("category", "tech");
        return Robolectric.buildActivity(DPExampleActivity.class, intent).setup().get().getWindow().getDecorView();
    }

    /** The activity the last action started, as Android would start it. */
    private static View started(Class<? extends Activity> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get().getWindow().getDecorView();
    }

    private static Activity activity(View decor) {
        return (Activity) decor.findViewById(android.R.id.content).getContext();
    }

    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    private static void show(String screen, View decor, String expect) throws Exception {
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        waitFor(() -> {
            StringBuilder now = new StringBuilder();
            texts(decor, now);
            return now.toString().contains(expect);
        });
        // The device gives each drawn TextureView (the players' pages) its surface; the host draws none.
        StringBuilder playing = new StringBuilder();
        surfaces(decor, playing);
        StringBuilder shown = new StringBuilder();
        texts(decor, shown);
        System.out.println("[dp example] " + screen + " screen shows:" + shown + playing);
        File dir = new File("target/screens");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Where the window leaves its pixels clear (a player's TextureView), the screen below is black.
        Bitmap screenBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        screenBitmap.eraseColor(android.graphics.Color.BLACK);
        new Canvas(screenBitmap).drawBitmap(bitmap, 0, 0, null);
        bitmap = screenBitmap;
        try (FileOutputStream out = new FileOutputStream(new File(dir, "dp_example_" + screen + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(shown.length() > 0);
    }

    /** The draw feed's actions as a user taps them; then a video card's item opens the play page. */
    private static void drawActions(DPContentServer server) throws Exception {
        View decor = open("draw");
        waitFor(() -> decor.findViewById(R.id.ttdp_draw_item_like_button) != null);
        View guide = Views.withText(decor, "\u2191");
        if (guide != null) ((View) guide.getParent()).performClick();
        decor.findViewById(R.id.ttdp_draw_item_comment_icon).performClick();
        show("draw_comment", decor, "");
        activity(decor).onBackPressed();
        // Like, unlike, like, each tap once the server has the one before.
        java.util.concurrent.atomic.AtomicReference<String> likes = new java.util.concurrent.atomic.AtomicReference<>();
        for (String expected : new String[]{"13", "12", "13"}) {
            decor.findViewById(R.id.ttdp_draw_item_like_button).performClick();
            waitFor(() -> {
                com.bytedance.sdk.dp.internal.api.DPApi.post("feed", new org.json.JSONObject(),
                        json -> likes.set(json == null ? null : json.optJSONArray("data").optJSONObject(0).optString("like_count")));
                return expected.equals(likes.get());
            });
            System.out.println("[dp example] like button: shown " + ((TextView) decor.findViewById(R.id.ttdp_draw_item_like)).getText()
                    + ", on the server " + likes.get());
        }
        decor.findViewById(R.id.ttdp_draw_item_share_icon).performClick();
        Views.withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Report").performClick();
        View report = started(com.bytedance.sdk.dp.act.DPReportActivity.class);
        show("draw_report", report, "");
        Views.withText(report, "低俗色情").performClick();
        report.findViewById(R.id.ttdp_btn_report_commit).performClick();
        waitFor(activity(report)::isFinishing);
        System.out.println("[dp example] report screen closed: " + activity(report).isFinishing()
                + ", server reports " + server.getReports());
        find(decor, androidx.viewpager.widget.ViewPager.class).setCurrentItem(2, false);
        show("draw_ad", decor, "");

        View card = open("video_card");
        waitFor(() -> Views.withText(card, "second video") != null);
        View item = Views.withText(card, "second video");
        while (!item.isClickable()) item = (View) item.getParent();
        item.performClick();
        show("draw_play", started(DPDrawPlayActivity.class), "second video");
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    private static void surfaces(View view, StringBuilder playing) {
        if (view instanceof android.view.TextureView && ((android.view.TextureView) view).getSurfaceTextureListener() != null) {
            ((android.view.TextureView) view).getSurfaceTextureListener().onSurfaceTextureAvailable(
                    new android.graphics.SurfaceTexture(0), Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1));
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) surfaces(((ViewGroup) view).getChildAt(i), playing);
        }
        if (view instanceof com.bytedance.sdk.dp.core.vod.DPPlayerView) {
            playing.append(" (player ").append(((com.bytedance.sdk.dp.core.vod.DPPlayerView) view).isPlaying() ? "playing" : "stopped").append(")");
        }
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(" [").append(((TextView) view).getText()).append("]");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
