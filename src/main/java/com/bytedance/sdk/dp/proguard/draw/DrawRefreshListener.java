/*
 * Handles pull-to-refresh in the draw fragment by asking its DrawPresenter to load data with
 * false.
 */
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout;

class DrawRefreshListener implements DPRefreshLayout.OnRefreshListener {

    final DPDrawFragment host;

    DrawRefreshListener(DPDrawFragment drawFrag) {
        host = drawFrag;
    }

    @Override
    public void onRefresh() {
        ((DrawPresenter) host.presenter).loadData(false);
    }
}
