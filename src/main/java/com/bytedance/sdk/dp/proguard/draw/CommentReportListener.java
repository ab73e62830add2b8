/*
 * Couples the report page's lifecycle to the draw fragment. While the page is shown, the fragment
 * is marked paused, its adapter is paused, and the page is kept in reportHelper if it is a
 * ReportFragment. Hiding the page reverses both, and the result callback shows a success or
 * failure toast.
 */
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.report.ReportFragment;
import com.bytedance.sdk.dp.internal.utils.ToastUtils;
import com.bytedance.sdk.dp.proguard.base.ReportPage;

class CommentReportListener implements ReportFragment.ReportFragmentCallback {
    final DPDrawFragment owner;

    CommentReportListener(DPDrawFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onShow(ReportPage fragment) {
        owner.paused = true;
        if (owner.adapter != null) {
            owner.adapter.pause();
        }
        // Only a ReportFragment is stored, so any other ReportPage leaves reportHelper unchanged.
        if (fragment instanceof ReportFragment) {
            owner.reportHelper = (ReportFragment) fragment;
        }
    }

    @Override
    public void onHide(ReportPage fragment) {
        owner.paused = false;
        if (owner.adapter != null) {
            owner.adapter.resume();
        }
        if (fragment instanceof ReportFragment && owner.reportHelper != null) {
            owner.reportHelper = null;
        }
    }

    @Override
    public void onResult(boolean result) {
        if (result) {
            // The toast uses the activity as context when the fragment has one, and otherwise
            // falls back to the application context from AppContextHolder.
            ToastUtils.show(owner.getActivity() == null ?
                    AppContextHolder.getContext() : owner.getActivity(), owner.getResources().getString(R.string.ttdp_report_success_tip));
        } else {
            ToastUtils.show(owner.getActivity() == null ?
                    AppContextHolder.getContext() : owner.getActivity(), owner.getResources().getString(R.string.ttdp_report_fail_tip));
        }
    }
}
