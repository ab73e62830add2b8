/*
 * Shows the ttdp_red_first_tip string as a toast when the host's fragment has hasLuckView set;
 * otherwise onTipShow does nothing.
 */
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.ListCallback;
import com.bytedance.sdk.dp.internal.utils.ToastUtils;

class ListCallbackAdapter implements ListCallback {
    final DrawHost host;

    ListCallbackAdapter(DrawHost host) {
        this.host = host;
    }

    @Override
    public void onTipShow() {
        if (host.fragment.hasLuckView) {
            ToastUtils.show(host.fragment.getContext(), host.fragment.getResources().getString(R.string.ttdp_red_first_tip));
        }
    }
}
