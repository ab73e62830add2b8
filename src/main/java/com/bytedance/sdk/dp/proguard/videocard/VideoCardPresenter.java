/*
 * Loads video card batches and decides where ads go before handing a feed item to the widget
 * callback. A request goes through ReportManager and comes back in VideoCardRequestCallback. If
 * the first ad is not yet cached, the response is held in pendingResponse and delivered by handler
 * message 1. That message is posted either after the ad load delay or at once by
 * VideoCardEventListener when a matching ad event arrives. The ad pacing counters persist across
 * batches, so placements continue from the previous batch until a refresh resets them.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import android.os.Looper;
import android.os.Message;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.internal.ad.AdEventReporter;
import com.bytedance.sdk.dp.internal.ad.AdManager;
import com.bytedance.sdk.dp.internal.ad.AdRequest;
import com.bytedance.sdk.dp.internal.bus.EventBus;
import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.internal.model.AdPlaceholderItem;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.core.net.ErrorCodes;
import com.bytedance.sdk.dp.core.net.ReportManager;
import com.bytedance.sdk.dp.core.request.RequestParams;
import com.bytedance.sdk.dp.core.response.NewsResponse;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;
import com.bytedance.sdk.dp.internal.utils.LogUtils;
import com.bytedance.sdk.dp.internal.utils.MainHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class VideoCardPresenter implements MainHandler.MessageCallback {

    /**
     * True from the start of a request until its result is delivered or fails; while true, new
     * calls only update the stored callback and position.
     */
    boolean requesting = false;

    /**
     * Set until the first ad slot has been considered, whether or not an ad filled it.
     */
    boolean firstAdPending = true;

    /**
     * The same for the second slot, which is placed by adFollowPos rather than adFollowSep.
     */
    boolean midAdPending = true;

    /**
     * Content items counted since the last placed ad; reset only by a placement or a refresh.
     */
    int itemsSinceAd = 0;
    /**
     * Running index across all batches, advanced for each content item and each placed ad so the
     * first item is 0; the refresh path does not reset it. It is passed along with fill failures.
     */
    private int itemIndex = -1;

    DPWidgetVideoCardParams cardParams;
    private IDPWidgetFactory.Callback requestCallback;
    private int requestPosition;

    /**
     * Response held while waiting for the first ad; cleared once delivered or when a refresh
     * result arrives.
     */
    VideoCardResponseHolder pendingResponse;

    String scene;

    /**
     * Stays true until a request returns success, even an empty one, so a request after a failed
     * first one is still sent as open.
     */
    boolean firstRequest = true;

    AdRequest adManager;

    private AdRequest adConfig;

    String adCodeId;

    /**
     * Messages with what 1 mean: deliver the held response now.
     */
    MainHandler handler = new MainHandler(Looper.getMainLooper(), this);

    private EventListener eventListener = new VideoCardEventListener(this);

    final List<ContentItem> filterValidItems(List<ContentItem> originItems) {
        // Null or empty input is returned as it is, not copied.
        if (originItems == null || originItems.isEmpty()) {
            return originItems;
        }
        List<ContentItem> res = new ArrayList<>();
        for (ContentItem item : originItems) {
            if (item == null || item.isInvalid()) {
                continue;
            }
            res.add(item);
        }
        return res;
    }

    final void unregisterListeners() {
        EventBus.getInstance().unregister(this.eventListener);
        // Also drops any queued delivery message, so the timer will not deliver a held response
        // later.
        this.handler.removeCallbacksAndMessages(null);
    }

    private void reportAdFillFail(int firstPos, int followPos, int followInterval) {
        AdEventReporter.getInstance().reportFillFail(
                this.adManager,
                firstPos,
                followInterval,
                followPos,
                this.itemIndex
        );
        // The fill failure always goes to AdEventReporter; the widget's ad listener hears it only
        // when params, listener and ad request are all set.
        if (cardParams != null && cardParams.mAdListener != null && adManager != null) {
            Map<String, Object> adEventData = new HashMap<>();
            adEventData.put("ad_id", adManager.getAdId());
            adEventData.put("ad_first_pos", firstPos);
            adEventData.put("ad_follow_sep", followInterval);
            adEventData.put("ad_follow_pos", followPos);
            cardParams.mAdListener.onDPAdFillFail(adEventData);
        }
    }

    final void reportRequestFail(int code, String msg, NewsResponse data) {
        if (this.cardParams == null || this.cardParams.mListener == null) {
            return;
        }
        if (data == null) {
            this.cardParams.mListener.onDPRequestFail(code, msg, null);
            LogUtils.i("VideoCardPresenter", "onDPRequestFail: code = " + code + ", msg = " + msg);
        } else {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("req_id", data.getRequestId());
            this.cardParams.mListener.onDPRequestFail(code, msg, map);
            LogUtils.i("VideoCardPresenter", "onDPRequestFail: code = " + code + ", msg = " + msg + ", map = " + map.toString());
        }
    }

    final void reportRequestSuccess(NewsResponse data) {
        if (this.cardParams == null || this.cardParams.mListener == null) {
            return;
        }
        // A missing response or an empty item list is reported to the listener as failure -3, not
        // as success.
        if (data == null) {
            int code = -3;
            String msg = ErrorCodes.getMessage(code);
            this.cardParams.mListener.onDPRequestFail(code, msg, null);
            LogUtils.i("VideoCardPresenter", "onDPRequestFail: code = " + code + ", msg = " + msg);
            return;
        }
        List<ContentItem> items = data.getItems();
        if (items == null || items.isEmpty()) {
            int code = -3;
            String msg = ErrorCodes.getMessage(code);
            this.cardParams.mListener.onDPRequestFail(code, msg, null);
            LogUtils.i("VideoCardPresenter", "onDPRequestFail: code = " + code + ", msg = " + msg);
            return;
        }
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        Map<String, Object> map = new HashMap<String, Object>();
        for (ContentItem it : items) {
            map.put("req_id", data.getRequestId());
            map.put("group_id", it.getGroupId());
            map.put("title", it.getTitle());
            map.put("video_duration", it.getVideoDuration());
            map.put("video_size", it.getVideoSize());
            map.put("category", it.getCategory());
            if (it.getAuthor() != null) {
                map.put("author_name", it.getAuthor().getName());
            }
            list.add(map);
            map = new HashMap<String, Object>();
        }
        this.cardParams.mListener.onDPRequestSuccess(list);
        for (int i = 0; i < list.size(); i++) {
            LogUtils.i("VideoCardPresenter", "onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
        }
    }

    private void requestData(boolean isRefresh, IDPWidgetFactory.Callback callback, int position) {
        if (callback == null) {
            LogUtils.i("VideoCardPresenter", "IDPWidgetFactory.Callback is null");
            return;
        }
        // Callback and position are stored before the busy check, so a call made during a running
        // request changes what a held delivery in handleMessage uses, without starting a new
        // request.
        EventBus.getInstance().register(this.eventListener);
        this.requestPosition = position;
        this.requestCallback = callback;
        if (this.requesting) {
            return;
        }

        this.requesting = true;
        if (this.cardParams != null && this.cardParams.mListener != null) {
            this.cardParams.mListener.onDPRequestStart(null);
            LogUtils.i("VideoCardPresenter", "onDPRequestStart");
        }

        String requestType;
        if (this.firstRequest) {
            requestType = "open";
        } else if (isRefresh) {
            requestType = "refresh";
        } else {
            requestType = "loadmore";
        }
        String cacheKey = AdManager.getInstance().getCacheKey(this.adConfig);
        ReportManager reportManager = ReportManager.getInstance();
        VideoCardRequestCallback iCallback = new VideoCardRequestCallback(this, callback, isRefresh, position);

        RequestParams builder = RequestParams.create();
        builder.setType(requestType);
        builder.setTag(this.scene);
        builder.setCacheKey(cacheKey);
        // cardParams is read without a null check, so setCardParams must be called before any
        // request.
        builder.setScene(this.cardParams.mScene);
        reportManager.requestVideoCard(iCallback, builder);
    }

    // Places ad placeholders: first after adFirstPos items, then by adFollowPos and adFollowSep.
    final List<Object> insertAds(List<ContentItem> content) {
        if (content == null) {
            return null;
        }
        int adFirstPos = SettingsManager.getInstance().getAdFirstPos();
        int adFollowSep = SettingsManager.getInstance().getAdFollowSep();
        int adFollowPos = SettingsManager.getInstance().getAdFollowPos();
        List<Object> res = new ArrayList<Object>();
        int adIndex = 0;
        for (ContentItem item : content) {
            this.itemsSinceAd++;
            this.itemIndex++;
            // With adFirstPos 2, adFollowPos 4, adFollowSep 3, all ads available and fresh
            // counters, items 1 to 7 become 1, ad, 2, 3, 4, ad, 5, 6, ad, 7. The first ad goes
            // before the item that brings the count to adFirstPos; later ones go before the item
            // reaching adFollowPos - 1 or adFollowSep - 1.
            if ((this.firstAdPending) && this.itemsSinceAd >= adFirstPos) {
                this.firstAdPending = false;
                // adIndex counts ads placed in this call, so each slot asks for the next cached
                // ad. If none is there, the pending flag is still cleared and the counter keeps
                // running, so the next slot can come sooner.
                if (AdManager.getInstance().hasAd(this.adManager, adIndex)) {
                    this.addAdPlaceholder(res);
                    adIndex++;
                    this.itemIndex++;
                } else {
                    this.reportAdFillFail(adFirstPos, adFollowPos, adFollowSep);
                }
            } else if ((!this.firstAdPending) && (this.midAdPending)
                    && this.itemsSinceAd >= adFollowPos - 1) {
                this.midAdPending = false;
                if (AdManager.getInstance().hasAd(this.adManager, adIndex)) {
                    this.addAdPlaceholder(res);
                    adIndex++;
                    this.itemIndex++;
                } else {
                    this.reportAdFillFail(adFirstPos, adFollowPos, adFollowSep);
                }
            } else if ((!this.firstAdPending) && (!this.midAdPending)
                    && this.itemsSinceAd >= adFollowSep - 1) {
                // A failed follow-up slot leaves the counter unreset, so each later item tries
                // again and reports another fill failure until an ad is placed.
                if (AdManager.getInstance().hasAd(this.adManager, adIndex)) {
                    this.addAdPlaceholder(res);
                    adIndex++;
                    this.itemIndex++;
                } else {
                    this.reportAdFillFail(adFirstPos, adFollowPos, adFollowSep);
                }
            }
            res.add(item);
        }
        return res;
    }

    private void addAdPlaceholder(List<Object> items) {
        // The item that triggered the ad is added after this reset, so it counts as zero toward
        // the next slot.
        this.itemsSinceAd = 0;
        items.add(new AdPlaceholderItem());
    }

    public void setCardParams(DPWidgetVideoCardParams videoCardParams) {
        this.cardParams = videoCardParams;
        adCodeId = videoCardParams == null ? "" : videoCardParams.mVideoCardAdCodeId;
    }

    public void refreshData(IDPWidgetFactory.Callback callback, int position) {
        this.requestData(true, callback, position);
    }

    public void setAdConfig(AdRequest adManager, AdRequest adConfig) {
        this.adManager = adManager;
        this.adConfig = adConfig;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // Clears queued duplicates so a held response is delivered once; the busy flag is
            // cleared even when nothing is held.
            this.handler.removeMessages(1);
            this.requesting = false;
            if (this.pendingResponse != null) {
                LogUtils.i("VideoCardPresenter", "video card msg: first ad come");
                if (this.requestCallback != null) {
                    this.unregisterListeners();
                    // Delivery uses the latest stored callback and position, not the ones captured
                    // when the request began.
                    this.requestCallback.onSuccess(new VideoCardFeedItem(
                            new ArrayList<Object>(this.pendingResponse.response.getItems()),
                            this.insertAds(this.filterValidItems(this.pendingResponse.response.getItems())),
                            this.cardParams,
                            this.requestPosition,
                            this.adManager,
                            this.scene
                    ));
                }
                this.pendingResponse = null;
            }
        }
    }
}
