package com.bytedance.sdk.dp.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.proguard.base.ReportPage;
import com.bytedance.sdk.dp.report.ReportFragment;

/**
 * The report screen of a draw page: shows the report form (report.ReportFragment) for the item it is started with;
 * the form sends the report to the content server, and its result reaches the caller's listener before the screen
 * closes.
 */
public class DPReportActivity extends FragmentActivity {
    public interface OnReportListener {
        void onReport(boolean success);
    }

    // What the next screen reports on: the SDK hands it over in memory, as an activity's start can't carry it.
    private static DPWidgetDrawParams params;
    private static int position;
    private static String category;
    private static ContentItem item;
    private static OnReportListener listener;

    public static void start(DPWidgetDrawParams params, int position, String category, ContentItem item,
                             OnReportListener listener) {
        DPReportActivity.params = params;
        DPReportActivity.position = position;
        DPReportActivity.category = category;
        DPReportActivity.item = item;
        DPReportActivity.listener = listener;
        Context context = AppContextHolder.getContext();
        context.startActivity(new Intent(context, DPReportActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(android.R.id.custom);
        setContentView(root);
        OnReportListener done = listener;
        ReportFragment form = ReportFragment.newInstance(true).setDrawParams(params == null ? DPWidgetDrawParams.obtain() : params)
                .setReportType(position).setReportTarget(category, item);
        form.setListener(new ReportFragment.ReportFragmentCallback() {
            @Override
            public void onShow(ReportPage page) {
            }

            @Override
            public void onResult(boolean success) {
                if (done != null) done.onReport(success);
                finish();
            }

            @Override
            public void onHide(ReportPage page) {
            }
        });
        getSupportFragmentManager().beginTransaction().replace(android.R.id.custom, form.getFragment()).commitNow();
    }
}
