/*
 * Handles the result of one news page request for the presenter: it clears the in-flight flag,
 * reports timing and status, and hands items to the view. When the first ad is still pending and
 * not ready, a successful response is cached and released later through message 1.
 */
package com.bytedance.sdk.dp.proguard.news;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.internal.ad.AdManager;
import com.bytedance.sdk.dp.internal.ad.AdConfig;
import com.bytedance.sdk.dp.internal.bus.EventBus;
import com.bytedance.sdk.dp.core.net.ReportCallback;
import com.bytedance.sdk.dp.core.response.NewsResponse;
import com.bytedance.sdk.dp.internal.utils.LogUtils;
import com.bytedance.sdk.dp.internal.utils.StrUtils;

class NewsRequestCallback implements ReportCallback<NewsResponse> {

    final NewsPresenter presenter;

    final boolean isRefresh;

    final String category;

    NewsRequestCallback(NewsPresenter presenter, boolean isRefresh, String category) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
        this.category = category;
    }

    @Override
    public void onError(int code, String message, @Nullable NewsResponse response) {
        LogUtils.debug("NewsPresenter", "news error: " + code + ", " + message);
        presenter.requesting = false;
        if (presenter.callback != null) {
            // Request timing is kept per callback under this object's hash code and discarded once
            // read.
            RequestState info = presenter.getPageState(hashCode());
            presenter.removePageState(hashCode());
            presenter.callback.reportLoadFeed(info.getCostTime(), info.actionType, presenter.preload ? 1 : 0, code, presenter.newsParams.mScene);
        }
        // On error the view is told the load ended with a null item list, and the status carries
        // the error code.
        if (presenter.view != null) {
            presenter.view.onDataLoaded(isRefresh, null);
        }
        presenter.onRequestFail(code, message, response);
    }

    @Override
    public void onSuccess(NewsResponse response) {
        presenter.isOpen = false;
        LogUtils.debug("NewsPresenter", "news response: " + response.getItems().size());
        presenter.requesting = false;
        // A refresh starts a new list, so ad placement state and any cached response are reset
        // before the ad check below.
        if (isRefresh) {
            presenter.firstAdPending = true;
            presenter.followAdPending = true;
            presenter.newsCount = 0;
            presenter.pendingAd = null;
        }
        if (presenter.callback != null) {
            RequestState info = presenter.getPageState(hashCode());
            presenter.removePageState(hashCode());
            presenter.callback.reportLoadFeed(info.getCostTime(), info.actionType, presenter.preload ? 1 : 0, 0, presenter.newsParams.mScene);
        }
        // 广告尚未就绪时先缓存结果，延迟下发
        if (!StrUtils.isEmpty(category) && presenter.firstAdPending
                && !AdManager.getInstance()
                .hasAd(presenter.adRequest, 0)) {
            // Example: with an ad wait time of 2000 ms the cached response is released after 2500
            // ms, unless NewsDataEventListener sends it sooner when the ad arrives.
            presenter.pendingAd = new CachedResponse(isRefresh, response);
            presenter.mainHandler.sendEmptyMessageDelayed(1,
                    AdConfig.getInstance().getAdWaitTime() + 500L);
        } else {
            // Delivering now means the ad listener is no longer needed; items pass through
            // insertAds before reaching the view.
            EventBus.getInstance().unregister(presenter.adListener);
            presenter.requesting = false;
            if (presenter.view != null) {
                presenter.view.onDataLoaded(isRefresh, presenter.insertAds(response.getItems()));
            }
        }
        // Runs in both branches, whether the items were shown or cached.
        presenter.onNewsLoaded(response);
    }
}
