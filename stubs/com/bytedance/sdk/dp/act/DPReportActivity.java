// Stand-in for the content SDK's report screen of a draw page. The report form itself (report.ReportFragment) is
// shown by the page's own report path; this entry opens nothing and reports nothing.
package com.bytedance.sdk.dp.act;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.internal.model.ContentItem;

public class DPReportActivity {
    public interface OnReportListener {
        void onReport(boolean success);
    }

    public static void start(DPWidgetDrawParams params, int position, String category, ContentItem item,
                             OnReportListener listener) {
    }
}
