/*
 * Handles the result of one feed request for a draw presenter by writing paging state,
 * flagged-item positions and loading flags straight into the presenter's fields, and by notifying
 * its view whenever one is attached. The three flags are fixed per request: refresh restarts
 * paging and counts positions from zero, fromUser is passed through to the view, and needLastId
 * decides whether the response's last id is stored. On success the items are either delivered at
 * once or parked as a pending request until a delayed handler message fires. In both cases the
 * presenter's onFeedLoaded runs afterwards, while a failure reports the code to both the view and
 * the presenter.
 */
package com.bytedance.sdk.dp.proguard.draw;

import java.util.Iterator;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.internal.ad.AdConfig;
import com.bytedance.sdk.dp.internal.ad.AdManager;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.net.ApiError;
import com.bytedance.sdk.dp.core.net.ReportCallback;
import com.bytedance.sdk.dp.internal.response.FeedResponse;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;
import com.bytedance.sdk.dp.internal.utils.AdUtils;
import com.bytedance.sdk.dp.internal.utils.LogUtils;

class FeedResponseCallback implements ReportCallback<FeedResponse> {
    final DrawPresenter presenter;
    final boolean refresh;
    final boolean fromUser;
    final boolean needLastId;

    FeedResponseCallback(DrawPresenter drawPresenter, boolean refresh, boolean fromUser, boolean needLastId){
        this.presenter = drawPresenter;
        this.refresh = refresh;
        this.fromUser = fromUser;
        this.needLastId = needLastId;
    }

    @Override
    public void onApiSuccess(FeedResponse response) {
        if (this.presenter.view != null) {
            (this.presenter.view).showLoading(false);
        }
        // refreshing is cleared before the null check so that both branches end it; loading is
        // cleared per branch because the deferred path leaves it set.
        this.presenter.refreshing = false;
        // A null body is treated like an API failure with code -3, reaching the view and
        // onFeedFailed just as onApiFailure does.
        if (response == null) {
            this.presenter.loading = false;
            if (this.presenter.view != null) {
                (this.presenter.view).onFeedResult(-3, this.refresh, this.fromUser, null);
            }
            this.presenter.onFeedFailed(-3, ApiError.getMessage(-3), null);
        } else {
            // The view is only dereferenced while it is still attached, like the other view calls.
            this.presenter.extra = response.getExtra();
            if (this.presenter.view != null) {
                (this.presenter.view).setExtra(this.presenter.extra);
            }
            // Without needLastId the previous lastId is kept.
            if (this.needLastId) {
                this.presenter.lastId = response.getLastId();
            }

            // An empty page leaves flaggedPositions at its previous value instead of clearing it.
            if (!response.getItems().isEmpty()) {
                // Collect the list positions of flagged items as a comma-separated string
                StringBuilder builder = new StringBuilder();
                // Positions are absolute in the view's list: a refresh, or no attached view,
                // starts at 0, and an append starts after the items already shown; with 10 items
                // shown and a 3-item page whose second item is flagged, the result is "11".
                int index = (this.refresh || this.presenter.view == null) ? 0 : (this.presenter.view).getItemCount();
                Iterator<ContentItem> iterator = response.getItems().iterator();

                while (iterator.hasNext()) {
                    ContentItem item = iterator.next();
                    if (item != null && item.isFlagged()) {
                        builder.append(index);
                        builder.append(",");
                    }
                    // The index advances for null and unflagged items too, so later positions stay
                    // aligned with the list.
                    index++;
                }

                this.presenter.flaggedPositions = builder.toString();
                // Drops the trailing separator, so "11,14," becomes "11,14"; if nothing is flagged
                // the string stays empty.
                if (this.presenter.flaggedPositions != null && presenter.flaggedPositions.endsWith(",")) {
                    DrawPresenter presenter = this.presenter;
                    presenter.flaggedPositions = presenter.flaggedPositions.substring(0, this.presenter.flaggedPositions.length() - 1);
                }
            }

            LogUtils.debug("DrawPresenter", "FeedApi.onApiSuccess: " + response.getItems().size());
            // A refresh resets paging and discards any result still held from an earlier request.
            if (this.refresh) {
                this.presenter.firstPage = true;
                this.presenter.hasMore = true;
                this.presenter.retryCount = 0;
                this.presenter.pendingRequest = null;
            }

            boolean hashAd = AdUtils.hasAd(this.presenter.adMode);
            boolean isAllAd = this.presenter.adMode == 2;
            // Items are held back only when adMode is not 2, AdUtils reports no ad for the mode,
            // the presenter is on its first page and no ad is cached for adPosition; loading is
            // left set on this path.
            if (!isAllAd && !hashAd && this.presenter.firstPage && !AdManager.getInstance().hasCachedAd(this.presenter.adPosition, 0)) {
                // Hold the result back until the ad has had time to load
                this.presenter.pendingRequest = new DrawPendingRequest(this.refresh, this.fromUser, response.getItems());
                // Message 1 fires after the configured load delay plus 500 ms, for example 1500 ms
                // for a 1000 ms delay.
                this.presenter.handler.sendEmptyMessageDelayed(1, AdConfig.getInstance().getLoadDelay() + 500L);
            } else {
                SettingsManager.getInstance().updateParams(this.presenter.params);
                this.presenter.loading = false;
                if (this.presenter.view != null) {
                    (this.presenter.view).onFeedResult(0, this.refresh, this.fromUser, this.presenter.wrapItems(response.getItems()));
                }
            }

            // Runs on both the immediate and the deferred path.
            this.presenter.onFeedLoaded(response);
        }

    }

    @Override
    public void onApiFailure(int code, String message, @Nullable FeedResponse feedResponseBean) {
        LogUtils.debug("DrawPresenter", "FeedApi.onApiFailure: " + code + ", " + message);
        if (this.presenter.view != null) {
            (this.presenter.view).showLoading(false);
        }
        // Failure always clears loading, even when no view is attached.
        this.presenter.loading = false;
        if (this.presenter.view != null) {
            (this.presenter.view).onFeedResult(code, this.refresh, this.fromUser, null);
        }

        this.presenter.onFeedFailed(code, message, feedResponseBean);
    }
}
