package com.bytedance.sdk.dp.grid;

import com.bytedance.sdk.dp.act.ConnectivityListener;

/**
 * No network: message 100 shows the network-error toast. Network back while the list is empty: load again.
 */
class NetworkListener extends ConnectivityListener {

    final GridFragment fragment;

    NetworkListener(GridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNetworkChanged(int old, int current) {
        if (current == 0) {
            fragment.adHelper.sendEmptyMessage(100);
        } else if (old == 0 && fragment.adapter != null && fragment.adapter.getItemCount() <= 0
                && fragment.presenter != null) {
            ((GridPresenter) fragment.presenter).refresh(false);
        }
    }
}
