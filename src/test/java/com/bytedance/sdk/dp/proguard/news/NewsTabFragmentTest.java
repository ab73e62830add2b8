package com.bytedance.sdk.dp.proguard.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The news tabs take their channels from the settings and load each channel's list; an item opens its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsTabFragmentTest {
    private final DPContentServer server = new DPContentServer();
    private final List<Map<String, Object>> clicks = new ArrayList<>();
    private NewsOneTabFragment firstPage;
    private NewsTabFragment fragment;

    @Before
    public void setUp() throws Exception {
        server.start(0);
        server.addChannel("__all__", "推荐");
        server.addChannel("tech", "Tech");
        server.addNews(11L, "tech", "chips get smaller", "daily", "A long article about chips.");
        server.addNews(12L, "tech", "phones get bigger", "weekly", "An article about phones.");
        server.addVideo(21L, "how chips are made", "ann", "http://127.0.0.1/v21.mp4", 5);
        SettingsManager.getInstance().update();
        waitFor(() -> SettingsManager.getInstance().getNewsChannels() != null);

        DPWidgetNewsParams params = DPWidgetNewsParams.obtain();
        params.mListener = new IDPNewsListener() {
            @Override
            public void onDPNewsItemClick(Map<String, Object> map) {
                clicks.add(map);
            }
        };
        fragment = new NewsTabFragment();
        fragment.setParams(params);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(2, fragment.pagerAdapter.getCount());
        assertEquals("推荐", fragment.pagerAdapter.getTab(0).getTitle().toString());
        assertEquals("Tech", fragment.pagerAdapter.getTab(1).getTitle().toString());
        waitFor(() -> {
            firstPage = (NewsOneTabFragment) fragment.pagerAdapter.getPage(0);
            return firstPage != null && firstPage.adapter.getItemCount() > 0;
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tabsLoadChannelsAndList() {
        assertEquals(2, firstPage.adapter.getItemCount());
        assertEquals("chips get smaller", ((ContentItem) firstPage.adapter.getItems().get(0)).getTitle());
    }

    @Test
    public void newsItemOpensDetailWithRelatedVideos() throws Exception {
        RecyclerView list = firstPage.getView().findViewById(R.id.ttdp_news_rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(11L, clicks.get(0).get("group_id"));

        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        DPNewsDetailActivity detail = Robolectric.buildActivity(DPNewsDetailActivity.class, intent).setup().get();
        View decor = detail.getWindow().getDecorView();
        waitFor(() -> texts(decor).contains("how chips are made"));

        List<String> shown = texts(decor);
        assertTrue(shown.contains("chips get smaller"));
        assertTrue(shown.contains("A long article about chips."));
    }

    @Test
    public void aNewsModeChangeRetitlesTheFirstTab() {
        com.bytedance.sdk.dp.internal.bus.EventBus.getInstance().post(new com.bytedance.sdk.dp.internal.events.NewsModeEvent(2));
        ShadowLooper.idleMainLooper();
        assertEquals("首页", fragment.pagerAdapter.getTab(0).getTitle().toString());
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }
}
