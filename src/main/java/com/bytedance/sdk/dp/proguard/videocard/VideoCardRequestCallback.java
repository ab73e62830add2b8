/*
 * Receives the result of one video card request and finishes it for the presenter. Failures and
 * empty results clear the busy flag, unregister listeners and report an error. A non-empty result
 * is either delivered at once as a VideoCardFeedItem or held until the first ad can be placed. The
 * callback and position captured here serve immediate delivery only; a held response goes out
 * later through the presenter's handler.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.internal.ad.AdConfig;
import com.bytedance.sdk.dp.internal.ad.AdManager;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.core.net.ErrorCodes;
import com.bytedance.sdk.dp.core.net.ReportCallback;
import com.bytedance.sdk.dp.core.response.NewsResponse;
import com.bytedance.sdk.dp.internal.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

class VideoCardRequestCallback implements ReportCallback<NewsResponse> {
    final VideoCardPresenter presenter;
    final IDPWidgetFactory.Callback callback;
    final boolean isRefresh;
    final int cardPosition;

    VideoCardRequestCallback(VideoCardPresenter presenter, IDPWidgetFactory.Callback callback, boolean refresh, int position) {
        this.presenter = presenter;
        this.callback = callback;
        this.isRefresh = refresh;
        this.cardPosition = position;
    }

    @Override
    public void onFail(int code, String msg, @Nullable NewsResponse requestResult) {
        LogUtils.i("VideoCardPresenter", "video card error: " + code + ", " + msg);
        // Clearing the busy flag lets the next request go out.
        this.presenter.requesting = false;
        this.presenter.unregisterListeners();
        this.callback.onError(code, msg);
        this.presenter.reportRequestFail(code, msg, requestResult);
    }

    @Override
    public void onSuccess(NewsResponse o) {
        // Cleared on any success, even an empty one, so later requests are sent as refresh or
        // loadmore.
        this.presenter.firstRequest = false;
        List<ContentItem> items = o.getItems();
        LogUtils.i("VideoCardPresenter", "video card response: " + items.size());
        // An empty list is reported as error -3; the busy flag is cleared and the listeners are
        // unregistered.
        if (items.size() == 0) {
            this.presenter.requesting = false;
            this.presenter.unregisterListeners();
            this.callback.onError(-3, ErrorCodes.getMessage(-3));
        } else {
            if (this.isRefresh) {
                // A refresh restarts ad pacing for the new list and discards any older held
                // response.
                this.presenter.firstAdPending = true;
                this.presenter.midAdPending = true;
                this.presenter.itemsSinceAd = 0;
                this.presenter.pendingResponse = null;
            }
            // Without the first ad yet, hold the response until it arrives or the delay ends.
            if ((this.presenter.firstAdPending) && !AdManager.getInstance().hasAd(this.presenter.adManager, 0)) {
                // The holder does not keep the refresh flag, and requesting stays true, so new
                // requests are ignored while the response is held. The delay is the configured ad
                // load delay plus 500 ms.
                this.presenter.pendingResponse = new VideoCardResponseHolder(this.isRefresh, o);
                this.presenter.handler.sendEmptyMessageDelayed(1, AdConfig.getInstance().getLoadDelay()
                        + 500L);
            } else {
                this.presenter.unregisterListeners();
                this.presenter.requesting = false;
                VideoCardFeedItem feedItem = new VideoCardFeedItem(
                        new ArrayList<Object>(items),
                        this.presenter.insertAds(this.presenter.filterValidItems(items)),
                        this.presenter.cardParams,
                        this.cardPosition,
                        this.presenter.adManager,
                        this.presenter.scene
                );
                this.callback.onSuccess(feedItem);
            }

            // Runs in both branches, so the success report can come before a held response is
            // delivered.
            this.presenter.reportRequestSuccess(o);
        }
    }
}
