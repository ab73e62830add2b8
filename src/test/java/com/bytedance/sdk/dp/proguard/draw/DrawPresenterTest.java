package com.bytedance.sdk.dp.proguard.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dpserver.DPContentServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The draw feed's pages come from the content server through FeedResponseCallback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrawPresenterTest {
    private final DPContentServer server = new DPContentServer();
    private final List<String> results = new ArrayList<>();
    private final List<Object> items = new ArrayList<>();

    private final DrawView view = new DrawView() {
        @Override
        public void onDataLoaded(int code, boolean refresh, boolean hasData, List data) {
            results.add(code + (refresh ? " refresh " : " more ") + (data == null ? 0 : data.size()));
            if (refresh) items.clear();
            if (data != null) items.addAll(data);
        }

        @Override
        public Object getItem(int position) { return items.get(position); }

        @Override
        public void backRefresh() {}

        @Override
        public void setLoadingState(boolean loading) {}

        @Override
        public boolean canBackPress() { return true; }

        @Override
        public void setLoadEnabled(boolean enabled) {}

        @Override
        public void refresh() {}

        @Override
        public long getLastGroupId() { return 0; }

        @Override
        public int getContentCount() { return items.size(); }
    };

    @After
    public void tearDown() {
        server.stop();
    }

    private void waitForResults(int count) throws InterruptedException {
        for (int i = 0; i < 250 && results.size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void firstPageIsHeldForTheAdThenPagesFollowUntilTheFeedEnds() throws Exception {
        server.start(0);
        for (long id = 1; id <= 12; id++) server.addVideo(id, "clip " + id, "author", "http://127.0.0.1/v" + id + ".mp4", 0);
        DrawPresenter presenter = new DrawPresenter();
        presenter.attachView(view);

        presenter.requestData(false);
        waitForResults(1);
        assertEquals(List.of("0 refresh 10"), results);
        assertEquals("clip 1", ((ContentItem) items.get(0)).getTitle());
        assertTrue(presenter.hasMore());

        presenter.loadMore(false);
        waitForResults(2);
        assertEquals("0 more 2", results.get(1));
        assertEquals(12, presenter.getLoadedCount());
        assertEquals(12L, ((ContentItem) items.get(11)).getGroupId());
        assertFalse(presenter.hasMore());
    }

    @Test
    public void aFailedRequestTellsTheViewAndTheHostListener() throws Exception {
        server.start(0);
        server.stop();
        List<Integer> failures = new ArrayList<>();
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain().listener(new IDPDrawListener() {
            @Override
            public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
                failures.add(code);
            }
        });
        DrawPresenter presenter = new DrawPresenter();
        presenter.setDrawParams(params);
        presenter.attachView(view);

        presenter.requestData(true);
        waitForResults(1);
        assertEquals(List.of("-1 refresh 0"), results);
        assertEquals(List.of(-1), failures);
        assertFalse(presenter.loading);
    }
}
