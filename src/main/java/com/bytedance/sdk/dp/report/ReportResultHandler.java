/*
 * Turns the outcome of the report request into the fragment's notifyResult call: false on failure,
 * true on success. It also logs the error code and message of a failure, and reaches the fragment
 * through the submit listener that created it.
 */
package com.bytedance.sdk.dp.report;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.core.net.ReportCallback;
import com.bytedance.sdk.dp.core.response.ReportTarget;
import com.bytedance.sdk.dp.internal.utils.LogUtils;

class ReportResultHandler implements ReportCallback<ReportTarget> {
    final ReportSubmitClickListener clickListener;

    ReportResultHandler(ReportSubmitClickListener reportSubmitClickListener) {
        this.clickListener = reportSubmitClickListener;
    }

    @Override
    public void onReportFailed(int i, String str, @Nullable ReportTarget reportTarget) {
        this.clickListener.fragment.notifyResult(false);
        LogUtils.log("DPReportFragment", "report failed code = " + i + ", msg = " + str);
    }

    @Override
    public void onReportSuccess(ReportTarget reportTarget) {
        LogUtils.log("DPReportFragment", "report success");
        this.clickListener.fragment.notifyResult(true);
    }
}
