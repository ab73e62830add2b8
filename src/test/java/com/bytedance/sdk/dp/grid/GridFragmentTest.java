package com.bytedance.sdk.dp.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dpserver.DPContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The grid loads its feed from the content server; a click opens the play page, a long click offers dislike. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GridFragmentTest {
    private final DPContentServer server = new DPContentServer();
    private final List<Map<String, Object>> clicks = new ArrayList<>();
    private GridFragment fragment;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server.start(0);
        server.addVideo(1L, "first", "ann", "http://127.0.0.1/v1.mp4", 12);
        server.addVideo(2L, "second", "bob", "http://127.0.0.1/v2.mp4", 3);
        server.addVideo(3L, "third", "cid", "http://127.0.0.1/v3.mp4", 0);
        DPWidgetGridParams params = DPWidgetGridParams.obtain();
        params.mListener = new IDPDrawListener() {
            @Override
            public void onDPGridItemClick(Map<String, Object> map) {
                clicks.add(map);
            }
        };
        fragment = open(params);
        list = fragment.getView().findViewById(R.id.ttdp_grid_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static GridFragment open(DPWidgetGridParams params) throws InterruptedException {
        GridFragment grid = new GridFragment();
        grid.setGridParams(params);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
        for (int i = 0; i < 250 && grid.adapter.getItemCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        return grid;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void gridLoadsAndItemClickOpensPlayPage() {
        assertEquals(3, fragment.adapter.getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals(1, clicks.size());
        assertEquals(2L, clicks.get(0).get("group_id"));
        assertEquals("second", clicks.get(0).get("title"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DPDrawPlayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2L, started.getLongExtra("group_id", 0));
    }

    @Test
    public void longClickOffersDislikeAndRemovesItemHereAndOnServer() throws Exception {
        dislikeRowAt(0);
        assertEquals(2, fragment.adapter.getItemCount());
        assertEquals(2L, ((ContentItem) fragment.adapter.getData().get(0)).getGroupId());

        // The row that moved into the removed one's place drops its own video, not the one below it.
        dislikeRowAt(0);
        assertEquals(1, fragment.adapter.getItemCount());
        assertEquals(3L, ((ContentItem) fragment.adapter.getData().get(0)).getGroupId());
        GridFragment reopened = open(DPWidgetGridParams.obtain());
        assertEquals(1, reopened.adapter.getItemCount());
        assertEquals(3L, ((ContentItem) reopened.adapter.getData().get(0)).getGroupId());
    }

    private void dislikeRowAt(int position) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ttdp_grid_item_layout)
                .performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(menu);
        assertEquals("Not interested", menu.getMenu().getItem(0).getTitle().toString());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
