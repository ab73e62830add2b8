/*
 * Retry button handler for a news tab: with network access it asks the fragment's presenter to
 * refresh the current category and tab type and hides the error view; without it, it shows the
 * error toast and calls resetRefreshDelayed.
 */
package com.bytedance.sdk.dp.proguard.news;

import android.view.View;

import com.bytedance.sdk.dp.internal.utils.NetworkUtils;

class RetryClickListener implements View.OnClickListener {

    final NewsOneTabFragment fragment;

    RetryClickListener(NewsOneTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (NetworkUtils.isAvailable(fragment.getHostContext())) {
            // With no presenter the click does nothing and the error view stays visible.
            if (fragment.presenter != null) {
                ((NewsPresenter) fragment.presenter).refresh(fragment.category, fragment.tabType);
                fragment.errorView.setVisibility(View.GONE);
            }
        } else {
            fragment.showErrorToast();
            fragment.resetRefreshDelayed();
        }
    }
}
