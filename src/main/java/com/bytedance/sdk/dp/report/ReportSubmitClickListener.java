/*
 * Validates and sends a report when the commit button is tapped. It stops with a toast when there
 * is no network, does nothing while no reason is picked, and for code 321 requires a non-blank,
 * valid original link. With no content item it reports success straight away. Otherwise it passes
 * the request id, reason code, group id, complaint text and link text to ReportManager, and
 * ReportResultHandler brings the result back to the fragment.
 */
package com.bytedance.sdk.dp.report;

import android.view.View;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.net.ReportManager;
import com.bytedance.sdk.dp.internal.utils.LinkUtils;
import com.bytedance.sdk.dp.internal.utils.NetworkUtils;
import com.bytedance.sdk.dp.internal.utils.ToastUtils;

class ReportSubmitClickListener implements View.OnClickListener {
    final ReportFragment fragment;

    ReportSubmitClickListener(ReportFragment reportFragment) {
        this.fragment = reportFragment;
    }

    @Override
    public void onClick(View view) {
        if (!NetworkUtils.isAvailable(this.fragment.getHostContext())) {
            ReportFragment reportFragment = this.fragment;
            ToastUtils.show(reportFragment.getHostActivity(), reportFragment.getHostActivity().getResources().getString(R.string.ttdp_report_fail_tip));
        } else if (this.fragment.selectedReason != null) {
            // The link text is read for every reason and sent even when the link field is hidden.
            // In that case it holds whatever was typed earlier, or is empty.
            String obj = this.fragment.originalLinkInput.getText().toString();
            // 321 is the "plagiarism" reason, which requires a link to the original content
            if (this.fragment.selectedReason.getCode() == 321) {
                // Blank and invalid links get different messages; either one ends the tap without
                // sending.
                if (LinkUtils.isBlank(obj)) {
                    ReportFragment reportFragment2 = this.fragment;
                    ToastUtils.show(reportFragment2.getHostActivity(), reportFragment2.getHostActivity().getResources().getString(R.string.ttdp_report_original_link_tip));
                    return;
                } else if (!LinkUtils.isValidLink(obj)) {
                    ReportFragment reportFragment3 = this.fragment;
                    ToastUtils.show(reportFragment3.getHostActivity(), reportFragment3.getHostActivity().getResources().getString(R.string.ttdp_report_original_correct_link_tip));
                    return;
                }
            }
            ReportFragment reportFragment4 = this.fragment;
            // No request is made here; the fragment is told the report succeeded.
            if (reportFragment4.contentItem == null) {
                reportFragment4.notifyResult(true);
                return;
            }
            String obj2 = reportFragment4.complainInput.getText().toString();
            ReportFragment reportFragment5 = this.fragment;
            // The result arrives later through ReportResultHandler; this click returns at once.
            ReportManager.getInstance().report(reportFragment5.requestId, reportFragment5.selectedReason.getCode(), reportFragment5.contentItem.getGroupId(), obj2, obj, new ReportResultHandler(this));
        }
    }
}
