/*
 * Receives the grid feed response for one request and routes it through the presenter. An error
 * releases the request guard and hands the view a null list. A success goes to the view at once
 * with ads mixed in, unless the first ad slot is still open and unfilled; then it is parked until
 * the ad arrives or a timeout message fires. Both paths notify the host's listener.
 */
package com.bytedance.sdk.dp.grid;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.internal.ad.AdConfig;
import com.bytedance.sdk.dp.internal.ad.AdManager;
import com.bytedance.sdk.dp.internal.bus.EventBus;
import com.bytedance.sdk.dp.core.net.ReportCallback;
import com.bytedance.sdk.dp.core.response.NewsResponse;
import com.bytedance.sdk.dp.internal.utils.LogUtils;

class GridCallback implements ReportCallback<NewsResponse> {

    final GridPresenter presenter;
    final boolean refresh;
    final boolean keepAd;

    GridCallback(GridPresenter presenter, boolean refresh, boolean keepAd) {
        this.presenter = presenter;
        this.refresh = refresh;
        this.keepAd = keepAd;
    }

    @Override
    public void onError(int i, String s, @Nullable NewsResponse feedResponse) {
        LogUtils.log("GridPresenter", "grid error: " + i + ", " + s);
        presenter.requesting = false;
        if (presenter.view != null) {
            presenter.view.onDataResult(i, refresh, keepAd, null);
        }
        presenter.notifyRequestFail(i, s, feedResponse);
    }

    @Override
    public void onSuccess(NewsResponse response) {
        presenter.firstLoad = false;
        LogUtils.log("GridPresenter", "grid response: " + response.getItems().size());
        // A refresh restarts ad placement from the first slot and discards any result still
        // waiting for an ad.
        if (refresh) {
            presenter.allowAd = true;
            presenter.allowTailAd = true;
            presenter.itemsSinceAd = 0;
            presenter.pendingResult = null;
        }
        // requesting stays true in this branch, so later loads are ignored until the held result
        // is released. The ad-ready listener stays registered so it can end the wait early.
        if (presenter.allowAd && !AdManager.getInstance().hasAd(presenter.adData, 0)) {
            // hold the result until the first ad is ready or the wait runs out
            presenter.pendingResult = new PendingGridResult(refresh, keepAd, response);
            presenter.handler.sendEmptyMessageDelayed(1, AdConfig.getInstance().getAdWaitTime() + 500L);
        } else {
            EventBus.getInstance().unregister(presenter.adReadyListener);
            presenter.requesting = false;
            if (presenter.view != null) {
                presenter.view.onDataResult(0, refresh, keepAd, presenter.mixAds(response.getItems()));
            }
        }
        presenter.notifyRequestSuccess(response);
    }
}
