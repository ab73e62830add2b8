package com.bytedance.sdk.dp.proguard.draw;

import android.os.Looper;
import android.os.Message;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.internal.ad.AdManager;
import com.bytedance.sdk.dp.internal.ad.AdRequest;
import com.bytedance.sdk.dp.internal.api.DPApi;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.net.ApiError;
import com.bytedance.sdk.dp.internal.response.FeedResponse;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;
import com.bytedance.sdk.dp.internal.utils.MainHandler;
import com.bytedance.sdk.dp.proguard.base.BasePresenter;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the draw feed page by page from the content API and hands each page to the view through
 * FeedResponseCallback. The next page starts at lastId, the offset the server returns.
 */
public class DrawPresenter extends BasePresenter<DrawView> implements MainHandler.MessageCallback {
    static final int PAGE_SIZE = 10;

    DrawView view;
    final MainHandler handler = new MainHandler(Looper.getMainLooper(), this);
    DPWidgetDrawParams params;
    private AdRequest adRequest;
    private AdRequest cellAdRequest;
    private AdRequest smallAdRequest;
    private int feedType;
    private String blockName;
    private String scene;
    private Map<String, Object> extraParams;

    boolean loading;
    boolean refreshing;
    boolean firstPage = true;
    boolean hasMore = true;
    int retryCount;
    String extra;
    String lastId;
    String flaggedPositions;
    String currentKey;
    DrawPendingRequest pendingRequest;
    int adMode = SettingsManager.getInstance().getAdSwitch();
    int adPosition;
    private int loadedCount;
    private int videosSinceAd;
    private boolean adPlaced;

    @Override
    public void attachView(DrawView view) {
        super.attachView(view);
        this.view = view;
    }

    @Override
    public void detachView() {
        super.detachView();
        view = null;
        handler.removeCallbacksAndMessages(null);
    }

    public void setDrawParams(DPWidgetDrawParams params) {
        this.params = params;
    }

    public void setAdRequests(AdRequest adRequest, AdRequest cellAdRequest, AdRequest smallAdRequest) {
        this.adRequest = adRequest;
        this.cellAdRequest = cellAdRequest;
        this.smallAdRequest = smallAdRequest;
    }

    public void setFeedType(int feedType) {
        this.feedType = feedType;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setExtraParams(Map<String, Object> extraParams) {
        this.extraParams = extraParams;
    }

    /** Loads the first page again; fromUser marks a refresh the user asked for. */
    public void requestData(boolean fromUser) {
        request(true, fromUser);
    }

    public void refresh(boolean fromUser) {
        requestData(fromUser);
    }

    public void loadData(boolean fromUser) {
        requestData(fromUser);
    }

    /** Loads the first page when nothing was loaded yet, else the next one. */
    public void load(boolean fromUser) {
        request(loadedCount == 0, fromUser);
    }

    public void loadMore(boolean fromUser) {
        if (hasMore) request(false, fromUser);
    }

    public boolean hasMore() {
        return hasMore;
    }

    public int getLoadedCount() {
        return loadedCount;
    }

    /** New settings may switch ads on or off; the next page follows them. */
    public void handleUpdate() {
        adMode = SettingsManager.getInstance().getAdSwitch();
    }

    /** Shows the given items first, then loads the feed after them. */
    public void requestRelated(List<ContentItem> items) {
        requestWithFirst(items);
    }

    public void requestWithFirst(List<ContentItem> items) {
        videosSinceAd = 0;
        adPlaced = false;
        if (view != null) view.onFeedResult(0, true, false, wrapItems(items));
        loadedCount = 0;
        lastId = null;
        hasMore = true;
        loadMore(false);
    }

    public List<Object> wrapCells(List<ContentItem> items) {
        return wrapItems(items);
    }

    /**
     * An ad page (DrawItem, shown by DrawAdHolder) follows the first draw_ad_first_pos videos, then every
     * draw_ad_follow_sep more, where the feed's ad slot holds an ad for it.
     */
    List<Object> wrapItems(List<ContentItem> items) {
        List<Object> list = new ArrayList<>();
        int adIndex = 0;
        for (int i = 0; items != null && i < items.size(); i++) {
            list.add(items.get(i));
            videosSinceAd++;
            int due = adPlaced ? SettingsManager.getInstance().getDrawAdFollowSep() : SettingsManager.getInstance().getDrawAdFirstPos();
            if (videosSinceAd >= due && AdManager.getInstance().hasAd(adRequest, adIndex)) {
                list.add(new DrawItem());
                adIndex++;
                adPlaced = true;
                videosSinceAd = 0;
            }
        }
        return list;
    }

    void onFeedLoaded(FeedResponse response) {
        firstPage = false;
        hasMore = response.hasMore();
        loadedCount = parseOffset(lastId, loadedCount + response.getItems().size());
        refreshing = false;
    }

    void onFeedFailed(int code, String message, FeedResponse response) {
        retryCount++;
        if (params != null && params.mListener != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("category", blockName);
            params.mListener.onDPRequestFail(code, message, map);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 1 || pendingRequest == null) return;
        DrawPendingRequest pending = pendingRequest;
        pendingRequest = null;
        loading = false;
        if (view != null) view.onFeedResult(0, pending.refresh, pending.fromUser, wrapItems(pending.items));
    }

    private static int parseOffset(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return fallback;
        }
    }

    private void request(boolean refresh, boolean fromUser) {
        if (loading) return;
        loading = true;
        refreshing = refresh;
        if (refresh) {
            videosSinceAd = 0;
            adPlaced = false;
        }
        if (view != null) view.showLoading(true);
        JSONObject body = new JSONObject();
        try {
            body.put("offset", refresh ? 0 : parseOffset(lastId, loadedCount)).put("count", PAGE_SIZE)
                    .put("category", blockName).put("scene", scene).put("feed_type", feedType);
        } catch (Exception ignored) {
        }
        FeedResponseCallback callback = new FeedResponseCallback(this, refresh, fromUser, true);
        DPApi.post("feed", body, json -> {
            if (json == null) {
                callback.onApiFailure(-1, ApiError.getMessage(-1), null);
            } else if (json.optInt("code", -1) != 0) {
                callback.onApiFailure(json.optInt("code", -1), json.optString("msg"), null);
            } else {
                callback.onApiSuccess(new FeedResponse(json));
            }
        });
    }
}
