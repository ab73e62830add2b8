// Stand-in for the content SDK's pull-to-refresh contract.
package com.bytedance.sdk.dp.core.view.refresh;

public class DPRefreshLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }
}
