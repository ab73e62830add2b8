package com.bytedance.sdk.dp.proguard.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.dp.proguard.base.ReportPage;
import com.bytedance.sdk.dpserver.DPContentServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The comment panel opens on the group's comment page of the content server, which lists the comments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrawCommentFragmentTest {
    private final DPContentServer server = new DPContentServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void commentPanelOpensAndListsComments() throws Exception {
        server.start(0);
        server.addVideo(9L, "clip", "author", "http://127.0.0.1/v9.mp4", 0);
        server.addComment(9L, "ann", "nice <clip>");
        server.addComment(9L, "bob", "again");
        List<String> shown = new ArrayList<>();
        DrawCommentFragment fragment = DrawCommentFragment.newInstance(true, 2, null, 9L, "hotsoon_video")
                .setGroupId("9").setCategory("hotsoon_video").setFragmentListener(new CommentFragmentListener() {
                    @Override
                    public void onPageAttached(ReportPage page) {
                        shown.add("attached");
                    }

                    @Override
                    public void onPageDetached(ReportPage page) {
                        shown.add("detached");
                    }
                });
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, "dp_draw_comment_tag").commitNow();

        assertEquals("2 comments", ((android.widget.TextView) fragment.findView(
                com.bytedance.sdk.dp.R.id.ttdp_draw_comment_title)).getText().toString());
        assertEquals(List.of("attached"), shown);
        String url = shadowOf(fragment.webView).getLastLoadedUrl();
        assertEquals(fragment.url, url);
        String page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        assertTrue(page, page.contains("<b>ann</b> nice &lt;clip&gt;</li><li><b>bob</b> again</li>"));

        fragment.findView(com.bytedance.sdk.dp.R.id.ttdp_draw_comment_close).performClick();
        android.view.animation.Animation out = fragment.getView().getAnimation();
        out.setStartTime(0);
        out.getTransformation(10000, new android.view.animation.Transformation());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("attached", "detached"), shown);
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("dp_draw_comment_tag"));
    }
}
