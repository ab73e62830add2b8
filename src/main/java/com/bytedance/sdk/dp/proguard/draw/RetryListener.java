package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.internal.utils.NetworkUtils;
import com.bytedance.sdk.dp.internal.utils.ToastUtils;

/**
 * The error view's retry: loads the feed again when there is a network, else says there is none.
 */
class RetryListener implements View.OnClickListener {

    final DPDrawFragment fragment;

    RetryListener(DPDrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!NetworkUtils.isConnected(fragment.getHostContext())) {
            ToastUtils.show(fragment.getHostActivity(), fragment.getHostResources().getString(R.string.ttdp_str_network_error));
            return;
        }
        fragment.errorView.show(false);
        ((DrawPresenter) fragment.presenter).requestData(false);
    }
}
