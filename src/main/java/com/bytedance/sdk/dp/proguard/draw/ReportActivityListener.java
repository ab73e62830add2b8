/*
 * Records the report screen's outcome on the fragment two hosts up, setting a pending flag and the
 * success value rather than acting on them here.
 */
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.act.DPReportActivity;

class ReportActivityListener implements DPReportActivity.OnReportListener {
    final ReportHost host;

    ReportActivityListener(ReportHost reportHost){
        this.host = reportHost;
    }

    @Override
    public void onReport(boolean success) {
        host.host.fragment.reportPending = true;
        host.host.fragment.reportSuccess = success;
    }
}
