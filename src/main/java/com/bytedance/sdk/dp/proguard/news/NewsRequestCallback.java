package com.bytedance.sdk.dp.proguard.news;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.base.ad.AdManager;
import com.bytedance.sdk.dp.base.ad.AdSettings;
import com.bytedance.sdk.dp.base.bus.EventBus;
import com.bytedance.sdk.dp.base.net.ReportCallback;
import com.bytedance.sdk.dp.base.response.NewsResponse;
import com.bytedance.sdk.dp.base.utils.LogUtils;
import com.bytedance.sdk.dp.base.utils.StringUtils;

/**
 * Handles one feed request; the request info is keyed by this callback's hashCode.
 */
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
        presenter.isLoading = false;
        if (presenter.reporter != null) {
            RequestInfo info = presenter.getRequestInfo(hashCode());
            presenter.removeRequestInfo(hashCode());
            // When a reporter is set, onError reads the request info after removing it by
            // hashCode, so the info must be stored for this callback first.
            presenter.reporter.reportLoadFeed(info.getCostTime(), info.actionType, presenter.isSubPage ? 1 : 0, code, presenter.params.mScene);
        }
        if (presenter.view != null) {
            ((NewsView) presenter.view).onLoadResult(isRefresh, null);
        }
        presenter.handleError(code, message, response);
    }

    @Override
    public void onSuccess(NewsResponse response) {
        // Runs before any other work, so even a success held back for ads ends the first load.
        presenter.isFirstLoad = false;
        LogUtils.debug("NewsPresenter", "news response: " + response.getList().size());
        presenter.isLoading = false;
        if (isRefresh) {
            presenter.refreshed = true;
            presenter.hasMore = true;
            // A refresh resets paging and drops any held result before the new list is handled.
            presenter.offset = 0;
            presenter.pendingResponse = null;
        }
        if (presenter.reporter != null) {
            RequestInfo info = presenter.getRequestInfo(hashCode());
            presenter.removeRequestInfo(hashCode());
            presenter.reporter.reportLoadFeed(info.getCostTime(), info.actionType, presenter.isSubPage ? 1 : 0, 0, presenter.params.mScene);
        }
        // 广告尚未就绪时先缓存结果，延迟下发
        if (!StringUtils.isEmpty(category) && presenter.refreshed
                && !AdManager.getInstance()
                .hasAd(presenter.adRequest, 0)) {
            presenter.pendingResponse = new CachedResponse(isRefresh, response);
            presenter.handler.sendEmptyMessageDelayed(1,
                    AdSettings.getInstance().getLoadTimeout() + 500L);
        } else {
            // The ad listener is unregistered because the result is delivered now and no longer
            // waits for an ad.
            EventBus.getInstance().unregister(presenter.adLoadListener);
            presenter.isLoading = false;
            if (presenter.view != null) {
                ((NewsView) presenter.view).onLoadResult(isRefresh, presenter.buildList(response.getList()));
            }
        }
        // Runs on both paths, including when the result is held.
        presenter.handleResponse(response);
    }
}
