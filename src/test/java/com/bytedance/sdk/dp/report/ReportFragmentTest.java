package com.bytedance.sdk.dp.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dpserver.DPContentServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The report form picks a reason, takes a description and sends the report to the content server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportFragmentTest {
    private final DPContentServer server = new DPContentServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void reportFormSendsReport() throws Exception {
        server.start(0);
        server.addVideo(7L, "first", "author", "http://127.0.0.1/v7.mp4", 3);
        List<Boolean> results = new ArrayList<>();
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain().listener(new IDPDrawListener() {
            @Override
            public void onDPReportResult(boolean isSucceed) {
                results.add(isSucceed);
            }
        });
        ContentItem item = ContentItem.fromJson(new JSONObject().put("group_id", 7L));
        ReportFragment fragment = ReportFragment.newInstance(true).setDrawParams(params).setReportTarget("req-1", item);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertFalse(fragment.commitButton.isEnabled());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(fragment.commitButton.isEnabled());
        fragment.complainInput.setText("vulgar");
        assertEquals("6/200", fragment.desCountText.getText().toString());
        fragment.commitButton.performClick();
        for (int i = 0; i < 250 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(List.of(true), results);
        assertEquals(1, server.getReports().size());
        JSONObject report = server.getReports().get(0);
        assertEquals(304, report.getInt("reason"));
        assertEquals(7L, report.getLong("group_id"));
        assertEquals("vulgar", report.getString("complain"));
    }

    /** With no draw listener in the params, the page's own callback still hears the result. */
    @Test
    public void theResultReachesThePageWithoutADrawListener() throws Exception {
        server.start(0);
        server.addVideo(8L, "second", "author", "http://127.0.0.1/v8.mp4", 1);
        List<Boolean> results = new ArrayList<>();
        ReportFragment fragment = ReportFragment.newInstance(true).setDrawParams(DPWidgetDrawParams.obtain())
                .setReportTarget("req-2", ContentItem.fromJson(new JSONObject().put("group_id", 8L)));
        fragment.setListener(new ReportFragment.ReportFragmentCallback() {
            @Override
            public void onShow(com.bytedance.sdk.dp.proguard.base.ReportPage page) {
            }

            @Override
            public void onResult(boolean success) {
                results.add(success);
            }

            @Override
            public void onHide(com.bytedance.sdk.dp.proguard.base.ReportPage page) {
            }
        });
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        fragment.recyclerView.layout(0, 0, 1080, 1920);
        fragment.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        fragment.commitButton.performClick();
        for (int i = 0; i < 250 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of(true), results);
    }
}
