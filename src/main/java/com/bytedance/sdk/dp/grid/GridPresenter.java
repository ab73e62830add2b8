/*
 * Runs the grid feed. It keeps one network request in flight at a time, mixes ad placeholders into
 * the returned content items according to position settings, and reports request and ad-fill
 * outcomes to the host listener in the bound parameters. A request starts through refresh or
 * loadMore and finishes in GridCallback. It may then wait on the main-thread handler's message 1
 * until the first ad is ready. allowAd, allowTailAd and itemsSinceAd carry across pages and are
 * reset only when a refresh succeeds. attachView registers the ad-ready listener, and detachView
 * removes it and clears pending messages.
 */
package com.bytedance.sdk.dp.grid;

import android.os.Looper;
import android.os.Message;

import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.internal.ad.AdEventReporter;
import com.bytedance.sdk.dp.internal.ad.AdManager;
import com.bytedance.sdk.dp.internal.ad.AdRequest;
import com.bytedance.sdk.dp.internal.bus.EventBus;
import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.internal.model.AdPlaceholderItem;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.core.net.ErrorCodes;
import com.bytedance.sdk.dp.core.net.ReportCallback;
import com.bytedance.sdk.dp.core.net.ReportManager;
import com.bytedance.sdk.dp.core.request.RequestParams;
import com.bytedance.sdk.dp.core.response.NewsResponse;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;
import com.bytedance.sdk.dp.internal.utils.LogUtils;
import com.bytedance.sdk.dp.internal.utils.MainHandler;
import com.bytedance.sdk.dp.proguard.base.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class GridPresenter extends BasePresenter<GridView> implements MainHandler.MessageCallback {

    /**
     * Set while a request or its held result is outstanding; requestData returns early while it is
     * true.
     */
    boolean requesting = false;
    /**
     * True until the first ad slot has been tried; allowTailAd tracks the second slot the same
     * way.
     */
    boolean allowAd = true;
    boolean allowTailAd = true;
    /**
     * Counts content items added since the last ad placeholder. addAdPlaceholder zeroes it before
     * the following item is added, so that item is not counted.
     */
    int itemsSinceAd = 0;
    /**
     * Running index over every entry placed in the feed, ads included. It starts at -1 so the
     * first item is 0, and it is sent with fill-fail reports.
     */
    private int position = -1;
    MainHandler handler = new MainHandler(Looper.getMainLooper(), this);
    AdRequest adData;
    PendingGridResult pendingResult;
    String adId;
    boolean firstLoad = true;
    private String source;
    private DPWidgetGridParams params;
    EventListener adReadyListener;

    GridPresenter() {
        adReadyListener = new AdReadyListener(this);
    }

    // inserts ad placeholders between content items according to the ad position settings
    final List<Object> mixAds(List<ContentItem> list) {
        if (list == null) {
            return null;
        }

        int firstAdPos = SettingsManager.getInstance().getGridAdFirstPos();
        int followSep = SettingsManager.getInstance().getGridAdFollowSep();
        int followPos = SettingsManager.getInstance().getGridAdFollowPos();
        if (params != null && params.mCardStyle == 2) {
            firstAdPos = SettingsManager.getInstance().getGridCardAdFirstPos();
            followSep = SettingsManager.getInstance().getGridCardAdFollowSep();
            followPos = SettingsManager.getInstance().getGridCardAdFollowPos();
        }

        List<Object> mix = new ArrayList<>();
        // Restarts at 0 on each call, so hasAd is asked about slots 0, 1 and so on for every page.
        int adIndex = 0;
        for (ContentItem item : list) {
            itemsSinceAd++;
            position++;
            if (allowAd && itemsSinceAd >= firstAdPos) {
                // The first slot is used up even when no ad fills it, so placement moves on to the
                // follow slot either way.
                allowAd = false;
                if (AdManager.getInstance().hasAd(adData, adIndex)) {
                    addAdPlaceholder(mix);
                    adIndex++;
                    position++;
                } else {
                    reportAdFillFail(firstAdPos, followSep, followPos);
                }
            } else if (!allowAd && allowTailAd && itemsSinceAd >= followPos - 1) {
                allowTailAd = false;
                if (AdManager.getInstance().hasAd(adData, adIndex)) {
                    addAdPlaceholder(mix);
                    adIndex++;
                    position++;
                } else {
                    reportAdFillFail(firstAdPos, followSep, followPos);
                }
            } else if (!allowAd && !allowTailAd && itemsSinceAd >= followSep - 1) {
                if (AdManager.getInstance().hasAd(adData, adIndex)) {
                    addAdPlaceholder(mix);
                    adIndex++;
                    position++;
                } else {
                    reportAdFillFail(firstAdPos, followSep, followPos);
                }
            }
            mix.add(item);
        }
        return mix;
    }

    private void reportAdFillFail(int firstAdPos, int followSep, int followPos) {
        AdEventReporter.getInstance().reportFillFail(adData, firstAdPos, followSep, followPos, position);
        // The host hears about the failure only when it supplied an ad listener and ad data is
        // set; the reporter above is called every time.
        if (params != null && params.mAdListener != null && adData != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("ad_id", adData.getAdId());
            map.put("ad_first_pos", firstAdPos);
            map.put("ad_follow_sep", followSep);
            map.put("ad_follow_pos", followPos);
            params.mAdListener.onDPAdFillFail(map);
        }
    }

    final void notifyRequestFail(int code, String message, NewsResponse newsResponse) {
        if (params == null) {
            return;
        }
        IDPDrawListener listener = params.mListener;
        if (listener != null) {
            // A req_id map is passed only when the failed call returned a response body.
            if (newsResponse == null) {
                listener.onDPRequestFail(code, message, null);
                LogUtils.log("GridPresenter", "onDPRequestFail: code = " + code + ", msg = " + message);
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("req_id", newsResponse.getReqId());
                params.mListener.onDPRequestFail(code, message, map);
                LogUtils.log("GridPresenter", "onDPRequestFail: code = " + code + ", msg = " + message + ", map = " + map.toString());
            }
        }
    }

    final void notifyRequestSuccess(NewsResponse response) {
        if (params == null) {
            return;
        }
        IDPDrawListener listener = params.mListener;
        if (listener != null) {
            // A null response, or one without items, is reported to the host as failure code -3
            // even though the call succeeded.
            if (response == null) {
                listener.onDPRequestFail(-3, ErrorCodes.getMessage(-3), null);
                LogUtils.log("GridPresenter", "onDPRequestFail: code = -3, msg = " + ErrorCodes.getMessage(-3));
                return;
            }
            List<ContentItem> items = response.getItems();
            if (items != null && !items.isEmpty()) {
                List<Map<String, Object>> result = new ArrayList<>();
                Map<String, Object> map = new HashMap<>();
                for (ContentItem item : items) {
                    map.put("req_id", response.getReqId());
                    map.put("group_id", item.getGroupId());
                    map.put("title", item.getTitle());
                    map.put("video_duration", item.getVideoDuration());
                    map.put("video_size", item.getVideoSize());
                    map.put("category", item.getCategory());
                    if (item.getAuthor() != null) {
                        map.put("author_name", item.getAuthor().getName());
                    }
                    result.add(map);
                    // A fresh map for each item keeps the result entries separate; author_name is
                    // left out for items without an author.
                    map = new HashMap<>();
                }
                params.mListener.onDPRequestSuccess(result);
                for (int i = 0; i < result.size(); i++) {
                    LogUtils.log("GridPresenter", "onDPRequestSuccess i = " + i + ", map = " + result.get(i).toString());
                }
            } else {
                listener.onDPRequestFail(-3, ErrorCodes.getMessage(-3), null);
                LogUtils.log("GridPresenter", "onDPRequestFail: code = -3, msg = " + ErrorCodes.getMessage(-3));
            }
        }
    }

    private void requestData(boolean refresh, boolean tailAd, boolean keepAd) {
        // Repeated refresh or loadMore calls are dropped until GridCallback or handleMsg clears
        // the flag.
        if (requesting) {
            return;
        }
        requesting = true;
        if (params != null && params.mListener != null) {
            params.mListener.onDPRequestStart(null);
            LogUtils.log("GridPresenter", "onDPRequestStart");
        }
        // firstLoad is cleared only by a successful response, so retries after a failed first load
        // still send "open".
        String refreshType = firstLoad ? "open" : refresh ? "refresh" : "loadmore";
        ReportManager reportManager = ReportManager.getInstance();
        ReportCallback callback = new GridCallback(this, refresh, keepAd);
        RequestParams requestParams = RequestParams.create();
        requestParams.setRefreshType(refreshType);
        // params must be bound before any request, because its scene is read here.
        requestParams.setScene(params.mScene);
        requestParams.setSource(source);
        requestParams.setTailAd(tailAd ? "1" : "0");
        reportManager.requestGrid(callback, requestParams);
    }

    private void addAdPlaceholder(List<Object> dataList) {
        itemsSinceAd = 0;
        AdPlaceholderItem placeholderItem = new AdPlaceholderItem();
        dataList.add(placeholderItem);
    }

    public void bindParams(DPWidgetGridParams params, String from) {
        this.params = params;
        source = from;
    }

    /**
     * A null argument clears adData but keeps the previous adId, and AdReadyListener still matches
     * against that id.
     */
    public void setAdData(AdRequest adData) {
        this.adData = adData;
        if (adData != null) {
            adId = adData.getAdId();
        }
    }

    @Override
    public void attachView(GridView view) {
        super.attachView(view);
        EventBus.getInstance().register(adReadyListener);
    }

    /**
     * advise is passed as keepAd and no tail ad is requested; refresh instead passes its flag as
     * tailAd with keepAd false.
     */
    public void loadMore(boolean advise) {
        requestData(false, false, advise);
    }

    public void refresh(boolean tail) {
        requestData(true, tail, false);
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getInstance().unregister(adReadyListener);
        // Dropping all messages stops a pending ad-wait timeout from firing after detach.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void handleMsg(Message msg) {
        // message 1: the first ad is ready or the wait for it has ended
        if (msg.what == 1) {
            // Either the delayed timeout or AdReadyListener can post this message, so any copy
            // still queued is removed.
            handler.removeMessages(1);
            requesting = false;
            // Ads are mixed in only now, so an ad that arrived during the wait can take the first
            // slot. With no view attached, the result stays held.
            if (view != null && pendingResult != null) {
                LogUtils.log("GridPresenter", "FeedApi.onApiSuccess: first ad come");
                view.onDataResult(0, pendingResult.refresh, pendingResult.keepAd,
                        mixAds(pendingResult.response.getItems()));
                pendingResult = null;
            }
        }
    }
}
