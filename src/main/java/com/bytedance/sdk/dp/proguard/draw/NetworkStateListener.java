/*
 * Updates the draw fragment on connectivity changes. Offline, it shows the error view with false
 * when the old state is nonzero, or with true when it is 0 and the list is empty, then schedules
 * message 101 after 2000 ms. Online, it cancels message 101, may refresh after an offline
 * fallback, toasts unless current is 1, and loads when the state changed and the list is empty.
 */
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.ConnectivityListener;
import com.bytedance.sdk.dp.internal.utils.NetworkUtils;

class NetworkStateListener extends ConnectivityListener {
    final DPDrawFragment owner;

    NetworkStateListener(DPDrawFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onNetworkChanged(int old, int current) {
        if (!NetworkUtils.isConnected(owner.getContext())) {
            if (old != 0) {
                owner.errorView.show(false);
            } else if (owner.adapter != null && owner.adapter.getCount() <= 0) {
                owner.errorView.show(true);
            }
            owner.messageHandler.sendEmptyMessageDelayed(101, 2000);
            return;
        } else {
            owner.messageHandler.removeMessages(101);
        }
        if (owner.offlineFallback) {
            // offlineFallback stays set while isAvailable(current) is false. The refresh runs only
            // when no fallback is shown, the feed type is not 2 and the state actually changed.
            owner.offlineFallback = !NetworkUtils.isAvailable(current);
            if (!owner.fallbackShown) {
                if (owner.feedType != 2) {
                    if (old != current) {
                        ((DrawPresenter) owner.presenter).refresh(true);
                    }
                }
            }
        }
        owner.errorView.show(false);
        if (current != 1) {
            owner.showDrawToast(owner.getResources().getString(R.string.ttdp_str_no_wifi_tip));
        }

        if (old != current && owner.adapter != null && owner.adapter.getCount() <= 0 && NetworkUtils.isConnected(owner.getContext())) {
            if (owner.feedType != 2) {
                ((DrawPresenter) owner.presenter).load(false);
            }
        }
    }
}
