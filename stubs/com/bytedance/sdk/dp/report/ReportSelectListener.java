// Stand-in for the content SDK's reason-selection callback of the report page.
package com.bytedance.sdk.dp.report;

import com.bytedance.sdk.dp.core.model.ReportReason;

interface ReportSelectListener {
    void onSelectChanged(int position, ReportReason reason, int lastPosition, boolean needsLink);
}
