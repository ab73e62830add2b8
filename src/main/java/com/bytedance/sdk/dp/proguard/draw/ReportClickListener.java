/*
 * Click handler that reloads the fragment's report URL in its web view when the host context has a
 * network connection, and otherwise shows a no-network toast built from the host's resources.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.internal.utils.NetworkUtils;
import com.bytedance.sdk.dp.internal.utils.ToastUtils;

class ReportClickListener implements View.OnClickListener {
    final DrawCommentFragment fragment;

    ReportClickListener(DrawCommentFragment drawCommentFragment){
        this.fragment = drawCommentFragment;
    }

    @Override
    public void onClick(View v) {
        if (NetworkUtils.isConnected(fragment.getHostContext())) {
            fragment.webView.loadUrl(fragment.url);
        } else {
            ToastUtils.show(fragment.getHostContext(), fragment.getHostResources().getString(R.string.ttdp_report_no_network_tip));
        }
    }
}
