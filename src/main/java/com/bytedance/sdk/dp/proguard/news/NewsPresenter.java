/*
 * Presenter for one news feed tab: it starts news requests, turns loaded items into a list with ad
 * placeholders spliced in, and reports request and ad-fill outcomes to the host listeners in the
 * widget params. init and bindAdRequest are expected before loading, since loadNews reads
 * newsParams.mScene and insertAds consults adRequest. The requesting flag blocks overlapping
 * loads; a main-thread message with what 1 clears it and, if a response was parked in pendingAd,
 * passes it through insertAds to the view. Ad spacing state (newsCount, position and the two
 * pending flags) lives in fields, so it carries across successive pages of the feed.
 */
package com.bytedance.sdk.dp.proguard.news;

import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.internal.ad.AdEventReporter;
import com.bytedance.sdk.dp.internal.ad.AdManager;
import com.bytedance.sdk.dp.internal.ad.AdRequest;
import com.bytedance.sdk.dp.core.net.ErrorCodes;
import com.bytedance.sdk.dp.core.net.ReportManager;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.bus.EventBus;
import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.internal.model.AdPlaceholderItem;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.core.request.RequestParams;
import com.bytedance.sdk.dp.core.response.NewsResponse;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;
import com.bytedance.sdk.dp.internal.utils.DimenUtils;
import com.bytedance.sdk.dp.internal.utils.LogUtils;
import com.bytedance.sdk.dp.internal.utils.MainHandler;
import com.bytedance.sdk.dp.internal.utils.StrUtils;
import com.bytedance.sdk.dp.proguard.base.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class NewsPresenter extends BasePresenter<NewsListView>
        implements MainHandler.MessageCallback {

    private static final String TAG = "NewsPresenter";

    private String category;
    /**
     * Set when loadNews starts; while true, further refresh or load-more calls return at once.
     * handleMessage clears it.
     */
    boolean requesting = false;

    /**
     * True until the first ad slot has been decided; it turns false even when no ad was available.
     */
    boolean firstAdPending = true;
    /**
     * True until the slot at followAdPosition has been decided; after that, ads repeat at
     * followAdSeparation spacing.
     */
    boolean followAdPending = true;
    AdRequest adRequest;
    int newsCount = 0; // 用于计算广告插入信息流的位置流的第一条信息索引为 0
    /**
     * Starts at -1 and grows by one for each item and each placeholder across all insertAds calls,
     * so it holds the feed index reached; fill-fail reports carry it.
     */
    private int position = -1; // 新闻广告索引
    /**
     * While true, every request is labelled open with refresh type 0, whatever refresh was asked
     * for.
     */
    boolean isOpen = true;
    DPWidgetNewsParams newsParams;
    boolean preload = false;
    String adId;
    NewsReporter callback;
    /**
     * Response held back until the what-1 message arrives; handleMessage then delivers and clears
     * it.
     */
    CachedResponse pendingAd;
    MainHandler mainHandler = new MainHandler(Looper.getMainLooper(), this);
    /**
     * One RequestState per request, keyed by the hash code of the callback that loadNews creates.
     */
    private Map<Integer, RequestState> pageStates = new ConcurrentHashMap<>();
    EventListener adListener = new NewsDataEventListener(this);

    @NonNull
    final RequestState getPageState(int key) {
        RequestState pageState = pageStates.get(key);
        if (pageState == null) {
            pageState = new RequestState();
            pageStates.put(key, pageState);
        }
        return pageState;
    }

    /**
     * Returns null for null input and a plain copy when category is empty. Otherwise each item
     * bumps newsCount and position, and a placeholder goes before the item when the active
     * threshold is met and AdManager has an ad; a placed ad resets newsCount. Example with first
     * position 3 and follow position 5: items a to g give a, b, ad, c, d, e, f, ad, g, since c's
     * count is wiped by the reset and g is the fourth counted item after it.
     */
    final List<Object> insertAds(List<ContentItem> data) {
        if (data == null) {
            return null;
        }
        if (StrUtils.isEmpty(category)) {
            List<Object> res = new ArrayList<>();
            for (ContentItem item : data) {
                res.add(item);
            }
            return res;
        }

        int firstAdPosition = SettingsManager.getInstance().getFirstAdPosition();
        int followAdSeparation = SettingsManager.getInstance().getFollowAdSeparation();
        int followAdPosition = SettingsManager.getInstance().getFollowAdPosition();
        List<Object> res = new ArrayList<>();
        // Counts ads placed in this call only and is passed to hasAd along with the request.
        int adCount = 0;
        for (ContentItem item : data) {
            newsCount++;
            position++;
            // 插入第一个广告
            if (firstAdPending && newsCount >= firstAdPosition) {
                firstAdPending = false;

                // 向管理器拿广告
                if (AdManager.getInstance().hasAd(adRequest, adCount)) {
                    addAdPlaceholder(res);
                    adCount++;
                    position++;
                } else {
                    reportAdFillFail(firstAdPosition, followAdSeparation, followAdPosition);
                }
            } else if (!firstAdPending && followAdPending
                    && newsCount >= (followAdPosition - 1)) {
                followAdPending = false;

                // 插入followAdPosition处的广告
                if (AdManager.getInstance().hasAd(adRequest, adCount)) {
                    addAdPlaceholder(res);
                    adCount++;
                    position++;
                } else {
                    reportAdFillFail(firstAdPosition, followAdSeparation, followAdPosition);
                }
            } else if (!firstAdPending && !followAdPending
                    && newsCount >= (followAdSeparation - 1)) {

                // 向管理器拿广告
                if (AdManager.getInstance().hasAd(adRequest, adCount)) {
                    addAdPlaceholder(res);
                    adCount++;
                    position++;
                } else {
                    reportAdFillFail(firstAdPosition, followAdSeparation, followAdPosition);
                }
            }
            res.add(item);
        }
        return res;
    }

    /**
     * Always logs the miss through AdEventReporter with the current position; the host's ad
     * listener hears of it only when params, listener and adRequest are all present, with the code
     * id and the three spacing settings.
     */
    private void reportAdFillFail(int firstAdPosition, int followAdSeparation,
                                  int followAdPosition) {
        AdEventReporter.getInstance().reportFillFail(
                adRequest, firstAdPosition, followAdSeparation, followAdPosition, position);
        if (newsParams != null && newsParams.mAdListener != null && adRequest != null) {
            Map<String, Object> adInfo = new HashMap<>();
            adInfo.put("ad_id", adRequest.getCodeId());
            adInfo.put("ad_first_pos", firstAdPosition);
            adInfo.put("ad_follow_sep", followAdSeparation);
            adInfo.put("ad_follow_pos", followAdPosition);
            newsParams.mAdListener.onDPAdFillFail(adInfo);
        }
    }

    /**
     * Does nothing without a host listener. The request id goes to the host only when a response
     * object exists; otherwise the extra map is null.
     */
    final void onRequestFail(int code, String msg, NewsResponse response) {
        if (newsParams == null || newsParams.mListener == null) {
            return;
        }
        if (response == null) {
            newsParams.mListener.onDPRequestFail(code, msg, null);
            LogUtils.debug(TAG, "onDPRequestFail: code = " + code + ", msg = " + msg);
        } else {
            Map<String, Object> extraInfo = new HashMap<>();
            extraInfo.put("req_id", response.getRequestId());
            newsParams.mListener.onDPRequestFail(code, msg, extraInfo);
            LogUtils.debug(TAG, "onDPRequestFail: code = " + code + ", msg = " + msg +
                    ", map = " + extraInfo.toString());
        }
    }


    /**
     * A null response and an empty item list both report code -3 as a failure. Otherwise each item
     * becomes its own map of request id, group id, title, video duration and size, category, and
     * author name when an author exists, and the whole list goes to onDPRequestSuccess in one
     * call.
     */
    final void onNewsLoaded(NewsResponse response) {
        if (newsParams == null || newsParams.mListener == null) {
            return;
        }
        // 请求失败
        if (response == null) {
            newsParams.mListener.onDPRequestFail(
                    -3, ErrorCodes.getMessage(-3), null);
            LogUtils.debug(TAG, "onDPRequestFail: code = -3, msg = " + ErrorCodes.getMessage(-3));
            return;
        }

        List<ContentItem> items = response.getItems();
        if (items == null || items.isEmpty()) {
            newsParams.mListener.onDPRequestFail(
                    -3, ErrorCodes.getMessage(-3), null);
            LogUtils.debug(TAG, "onDPRequestFail: code = -3, msg = " + ErrorCodes.getMessage(-3));
            return;
        }

        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> extraInfo = new HashMap<>();
        for (ContentItem item : items) {
            extraInfo.put("req_id", response.getRequestId());
            extraInfo.put("group_id", item.getGroupId());
            extraInfo.put("title", item.getTitle());
            extraInfo.put("video_duration", item.getVideoDuration());
            extraInfo.put("video_size", item.getVideoSize());
            extraInfo.put("category", item.getCategory());
            if (item.getAuthor() != null) {
                extraInfo.put("author_name", item.getAuthor().getName());
            }
            list.add(extraInfo);
            // A fresh map per item keeps list entries from sharing one map.
            extraInfo = new HashMap<>();
        }
        newsParams.mListener.onDPRequestSuccess(list);
        for (int i = 0; i < list.size(); i++) {
            LogUtils.debug(TAG, "onDPRequestSuccess i = " + i +
                    ", map = " + list.get(i).toString());
        }
    }

    /**
     * After the requesting guard and the start notice, picks the refresh label: open (0) while
     * isOpen, else refresh (1) or loadmore (2).
     */
    private void loadNews(boolean refresh, String category, int tabType) {
        if (requesting) {
            return;
        }
        requesting = true;

        if (newsParams != null && newsParams.mListener != null) {
            newsParams.mListener.onDPRequestStart(null);
            LogUtils.debug(TAG, "onDPRequestStart");
        }
        int refreshType;
        String refreshTypeLabel;
        if (isOpen) {
            refreshType = 0;
            refreshTypeLabel = "open";
        } else {
            if (refresh) {
                refreshType = 1;
                refreshTypeLabel = "refresh";
            } else {
                refreshType = 2;
                refreshTypeLabel = "loadmore";
            }
        }

        // 向管理器拿广告
        String adId = null;
        // A pre-ad id is asked for only when the news pre-ad switch equals 1 and the category is
        // exactly __all__; otherwise the request carries a null ad id. This local shadows the adId
        // field.
        if (SettingsManager.getInstance().getNewsPreAdSwitch() == 1) {
            if (category != null && category.equals("__all__")) {
                adId = AdManager.getInstance().getPreAdId(adRequest);
            }
        }

        NewsRequestCallback callback =
                new NewsRequestCallback(this, refresh, category);
        // Keyed by this callback's hash code, so removePageState with the same key drops it.
        RequestState callState = getPageState(callback.hashCode());
        callState.markStart();
        callState.setRefreshType(refreshType);

        RequestParams params = RequestParams.create();
        params.setAdId(adId);
        params.setCategory(category);
        params.setRefreshType(refreshTypeLabel);
        // Tab type 2 adds the single_feed source; type 1 sends without a source; any other value
        // sends no request.
        if (tabType == 2) {
            params.setSource("single_feed");
            params.setScene(newsParams.mScene);
            ReportManager.getInstance().request(callback, params);
        } else if (tabType == 1) {
            params.setScene(newsParams.mScene);
            ReportManager.getInstance().request(callback, params);
        }
    }


    final void removePageState(int key) {
        pageStates.remove(key);
    }

    /**
     * Resets newsCount so spacing to the next ad is measured from this placeholder, then appends
     * it.
     */
    private void addAdPlaceholder(List<Object> res) {
        newsCount = 0; // 广告前后的信息流数量需要重新计算
        res.add(new AdPlaceholderItem());
    }


    /**
     * Stores the params, category, reporter and preload flag; run it before bindAdRequest so a
     * request built there gets the category.
     */
    public void init(DPWidgetNewsParams params, String category, NewsReporter sessionStore, boolean preload) {
        this.preload = preload;
        this.callback = sessionStore;
        this.category = category;
        this.newsParams = params;
    }


    @Override
    public void attachView(NewsListView view) {
        super.attachView(view);
        // Registers adListener so ad events reach this presenter while a view is attached;
        // detachView unregisters it.
        EventBus.getInstance().register(adListener);
    }


    public void bindAdRequest(AdRequest adRequest) {
        // With no request supplied and params present, builds one for the list ad code id, with
        // width equal to the screen width in dp less twice the padding and height 0, then preloads
        // 2 ads. Otherwise the given request is kept, even when null.
        if (adRequest == null && newsParams != null) {
            AdRequest newAdRequest = AdRequest.obtain(newsParams.mScene);
            newAdRequest.setCodeId(newsParams.mNewsListAdCodeId);
            newAdRequest.setParamsHash(newsParams.hashCode());
            newAdRequest.setCategory(category);
            newAdRequest.setWidth(DimenUtils.px2dp(DimenUtils.getScreenWidth(
                    AppContextHolder.getContext())) - 2 * newsParams.mPadding);
            newAdRequest.setHeight(0);
            this.adRequest = newAdRequest;

            AdManager.getInstance().preloadAds(
                    2, this.adRequest,
                    newsParams == null ? null : newsParams.mAdListener);
        } else {
            this.adRequest = adRequest;
        }

        // adId keeps its old value when no request ends up bound.
        if (this.adRequest != null) {
            this.adId = this.adRequest.getCodeId();
        }
    }


    public void loadMore(String category, int tabType) {
        loadNews(false, category, tabType);
    }

    public void refresh(String category, int tabType) {
        loadNews(true, category, tabType);
    }


    @Override
    public void detachView() {
        super.detachView();
        EventBus.getInstance().unregister(adListener);
        // Passing null removes every pending message and callback, so a queued what-1 message is
        // not handled after detach.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void handleMessage(Message msg) {
        // Only what 1 is handled: it drops other queued copies, ends the requesting guard, and if
        // a view and a parked response both exist, delivers the response with ads inserted and
        // clears it.
        if (msg.what == 1) {
            mainHandler.removeMessages(1);
            requesting = false;
            if (view != null && pendingAd != null) {
                LogUtils.debug(TAG, "news msg: first ad come");
                view.onDataLoaded(
                        pendingAd.hasMore, insertAds(pendingAd.response.getItems()));
                pendingAd = null;
            }
        }
    }
}
