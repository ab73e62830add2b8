/*
 * Shows one news category as a pull-to-refresh, load-more list and measures how long each item
 * stays on screen. initArguments fixes the category and tab type, then builds the stats reporter
 * and ad request that the presenter and adapter receive later. onVisible stamps entry times and
 * asks the presenter to refresh. The presenter answers through onDataLoaded, which shows a status
 * toast, stops the spinners and fills the adapter. Three maps keyed by adapter position hold
 * per-item enter times, longest stays and item ids until the fragment is hidden.
 */
package com.bytedance.sdk.dp.proguard.news;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPLoadingView;
import com.bytedance.sdk.dp.core.view.news.DPNewsErrorView;
import com.bytedance.sdk.dp.core.view.news.DPNewsLoadMoreView;
import com.bytedance.sdk.dp.core.view.news.DPNewsRefreshView;
import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout;
import com.bytedance.sdk.dp.core.view.rv.ItemVisibilityHelper;
import com.bytedance.sdk.dp.internal.ad.AdManager;
import com.bytedance.sdk.dp.internal.ad.AdRequest;
import com.bytedance.sdk.dp.internal.bus.EventBus;
import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.common.ImmersionTracker;
import com.bytedance.sdk.dp.internal.common.LuckHelper;
import com.bytedance.sdk.dp.internal.log.StayTimeLog;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;
import com.bytedance.sdk.dp.internal.utils.DimenUtils;
import com.bytedance.sdk.dp.internal.utils.LogUtils;
import com.bytedance.sdk.dp.internal.utils.MainHandler;
import com.bytedance.sdk.dp.internal.utils.NetworkUtils;
import com.bytedance.sdk.dp.internal.utils.StrUtils;
import com.bytedance.sdk.dp.proguard.base.BaseFragment;
import com.bytedance.sdk.dp.proguard.base.BasePresenter;
import com.bytedance.sdk.dp.proguard.decoration.ListDivider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's list view and as the callback of its own main-thread handler.
 */
public class NewsOneTabFragment extends BaseFragment implements NewsListView, MainHandler.MessageCallback {

    private RecyclerView recyclerView;
    private DPRefreshLayout refreshLayout;
    DPNewsErrorView errorView;
    private DPLoadingView loadingView;
    NewsAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Runs on the main looper and is used only to post delayed tasks; onPause drops anything still
     * queued.
     */
    private MainHandler handler = new MainHandler(Looper.getMainLooper(), this);

    private RelativeLayout errorToastLayout;
    private Button errorToastText;
    private GradientDrawable toastBackground;

    private DPNewsRefreshView refreshView;
    private DPNewsLoadMoreView loadMoreView;

    /**
     * Set in onVisible and cleared in onInvisible; gates loading, ad preloading and read-time
     * reporting.
     */
    private boolean isVisibleToUser = false;
    /**
     * Blocks repeat refreshes from loadDataIfReady until onPause resets it.
     */
    private boolean isLoadRequested = false;
    /**
     * True once views exist; only then does the offline check show the error view instead of
     * requesting data.
     */
    private boolean hasLoaded = false;

    DPWidgetNewsParams params;
    String category;
    /**
     * 1 when the fragment got arguments (a tab in a pager), 2 when built from params alone; it
     * picks the luck scene, the tracker flow name and the presenter flag.
     */
    int tabType = 1;
    ImmersionTracker statsTracker;
    private NewsReporter newsLog;

    /**
     * All three maps are keyed by adapter position and cleared on onInvisible; an enter time of 0
     * means the last stay was already reported and timing restarts on the next call.
     */
    private Map<Integer, Long> enterTimes = new HashMap<>();
    private Map<Integer, Long> readDurations = new HashMap<>();
    private Map<Integer, Long> exposureIds = new HashMap<>();
    private AdRequest adRequest;

    /**
     * Compared with the current news mode in onVisible so that a mode change made while hidden
     * triggers a refresh.
     */
    private int lastThemeMode = 1;
    /**
     * -1 means no visible period is open, so onInvisible reports no stay time.
     */
    private long startTime = -1L;

    private NewsAdapter.OnDislikeListener itemListener = new DislikeHandler(this);

    private final EventListener themeListener = new NewsEventListener(this);

    @Override
    @RequiresApi(api = 23)
    protected void initViews(View view) {
        // Only the standalone type-2 list attaches the luck widget.
        if (tabType == 2) {
            attachLuck(LuckHelper.create(getFragContext(), DPLuck.SCENE_NEWS_FEED_ONE_TAB));
        }
        recyclerView = (RecyclerView) findById(R.id.ttdp_news_rv);
        refreshLayout = (DPRefreshLayout) findById(R.id.ttdp_news_refresh_layout);
        errorView = (DPNewsErrorView) findById(R.id.ttdp_news_error_view);
        loadingView = (DPLoadingView) findById(R.id.ttdp_news_loading_view);
        errorToastLayout = (RelativeLayout) findById(R.id.ttdp_news_error_toast_layout);
        errorToastText = (Button) findById(R.id.ttdp_news_error_toast_text);
        // Kept as a GradientDrawable so every toast variant can recolor the same background with
        // setColor.
        toastBackground = (GradientDrawable) errorToastText.getBackground();

        // The refresh header and its listener are installed only when params request the refresh
        // animation; load-more is always installed.
        if (params != null && params.mShowRefreshAnim) {
            refreshLayout.setOnRefreshListener(new NewsRefreshListener(this));
            refreshView = (DPNewsRefreshView) LayoutInflater.from(getFragContext()).inflate(R.layout.ttdp_news_refresh_view, refreshLayout, false);
            refreshLayout.setRefreshView(refreshView);
        }
        loadMoreView = (DPNewsLoadMoreView) LayoutInflater.from(getFragContext()).inflate(R.layout.ttdp_news_loadmore_view, refreshLayout, false);
        refreshLayout.setLoadView(loadMoreView);
        refreshLayout.setOnLoadListener(new NewsLoadMoreListener(this));

        layoutManager = new LinearLayoutManager(getFragContext(), RecyclerView.VERTICAL, false);
        adapter = new NewsAdapter(getFragContext(), itemListener, adRequest, params, category);

        recyclerView.setLayoutManager(layoutManager);
        ListDivider listDecoration = new ListDivider(1);
        listDecoration.setLeftPadding(DimenUtils.dp2px(16.0F));
        listDecoration.setRightPadding(DimenUtils.dp2px(16.0F));
        listDecoration.setColor(getFragResources().getColor(R.color.ttdp_news_item_divider_color));
        recyclerView.addItemDecoration(listDecoration);
        recyclerView.setAdapter(adapter);

        ItemVisibilityHelper visibilityHelper = new ItemVisibilityHelper();
        visibilityHelper.attach(recyclerView, new NewsScrollListener(this));

        recyclerView.addOnScrollListener(new NewsRecyclerCallback(this));

        adapter.setItemListener(new NewsItemListener(this));

        errorView.setRetryListener(new RetryClickListener(this));

        hasLoaded = true;
    }

    /**
     * Runs from onInvisible while isVisibleToUser is still true, so each on-screen position gets a
     * final report before the maps are cleared.
     */
    private void reportVisibleItems() {
        if (!isVisibleToUser) {
            return;
        }
        if (layoutManager != null) {
            int first = layoutManager.findFirstVisibleItemPosition();
            int last = layoutManager.findLastVisibleItemPosition();
            for (int i = first; i <= last; i++) {
                reportReadDuration(i);
            }
        }
    }

    /**
     * Requests data only when a presenter exists, nothing is pending and the user can see the
     * list.
     */
    private void loadDataIfReady() {
        if (presenter == null || isLoadRequested) {
            return;
        }
        if (!isVisibleToUser) {
            return;
        }

        if (!StrUtils.isEmpty(category)) {
            AdManager.getInstance().preloadAd(adRequest, 0);
        }
        // Offline with views ready shows the error view; before views are ready the request goes
        // out anyway.
        if (!NetworkUtils.isAvailable(getFragContext()) && hasLoaded) {
            errorView.setVisibility(View.VISIBLE);
            hideLoadingView();
        } else {
            errorView.setVisibility(View.GONE);
            ((NewsPresenter) presenter).refresh(category, tabType);
            isLoadRequested = true;
        }
    }

    /**
     * Every toast writes text, size and colors onto the same button, so the most recent call
     * decides what is shown; colors come from settings strings through Color.parseColor.
     */
    final void showErrorToast() {
        errorToastText.setText(getFragResources().getString(R.string.ttdp_news_error_toast_text));
        final int width = (int) getFragResources().getDimension(R.dimen.ttdp_news_error_toast_width);
        final int height = (int) getFragResources().getDimension(R.dimen.ttdp_news_toast_height);
        errorToastText.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        errorToastText.setTextColor(Color.parseColor(SettingsManager.getInstance().getErrorToastTextColor()));
        toastBackground.setColor(Color.parseColor(SettingsManager.getInstance().getErrorToastBgColor()));
        showToastView(true);
    }

    private void showNoUpdateToast() {
        errorToastText.setText(getFragResources().getString(R.string.ttdp_news_no_update_toast_text));
        final int width = (int) getFragResources().getDimension(R.dimen.ttdp_news_no_update_toast_width);
        final int height = (int) getFragResources().getDimension(R.dimen.ttdp_news_toast_height);
        errorToastText.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        errorToastText.setTextColor(Color.parseColor(SettingsManager.getInstance().getToastTextColor()));
        toastBackground.setColor(Color.parseColor(SettingsManager.getInstance().getToastBgColor()));
        showToastView(true);
    }

    /**
     * Queued on the main handler 1.5 seconds after each load result.
     */
    final void resetRefreshDelayed() {
        handler.postDelayed(new RefreshTask(this), 1500);
    }

    private void stopRefreshing() {
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
    }

    private void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Returns -1 when no item id has been cached for the position.
     */
    private long getExposureId(int position) {
        Long exposureId = exposureIds.get(position);
        if (exposureId == null) {
            return -1L;
        }
        return exposureId;
    }

    /**
     * Keeps the first id seen for a position; it needs the item view laid out and tagged with a
     * ContentItem, otherwise nothing is stored.
     */
    private void cacheExposureId(int position) {
        if (exposureIds.get(position) != null) {
            return;
        }
        if (layoutManager != null) {
            View itemView = layoutManager.findViewByPosition(position);
            if (itemView == null) {
                return;
            }
            Object data = itemView.getTag();
            if (data instanceof ContentItem) {
                ContentItem item = (ContentItem) data;
                exposureIds.put(position, item.getItemId());
            }
        }
    }

    /**
     * A missing or zero time starts timing now; a running timer is left alone so repeated
     * visibility callbacks do not shorten the stay.
     */
    final void markEnterTime(int position) {
        Long enterTime = enterTimes.get(position);
        if (enterTime == null || enterTime == 0) {
            enterTimes.put(position, System.currentTimeMillis());
        }
        cacheExposureId(position);
    }

    // Reports an item once it has stayed on screen for more than a second.
    final void reportReadDuration(int position) {
        // Without a start time the timer starts now, so the interval is 0 and nothing is reported
        // on this call.
        Long enterTime = enterTimes.get(position);
        if (enterTime == null || enterTime == 0) {
            enterTime = System.currentTimeMillis();
            enterTimes.put(position, enterTime);
        }
        long stayInterval = System.currentTimeMillis() - enterTime;
        // The first call seeds the longest stay with the current interval.
        Long maxDuration = readDurations.get(position);
        if (maxDuration == null) {
            maxDuration = stayInterval;
            readDurations.put(position, maxDuration);
        }
        // Example: entered at 10000 ms, now 12500 ms, stored longest 800 gives interval 2500,
        // longest 2500, one report, then the enter time becomes 0 so the next stay is timed from
        // scratch.
        if (stayInterval > 1000) {
            maxDuration = Math.max(stayInterval, maxDuration);
            readDurations.put(position, maxDuration);
            newsLog.reportClientShow(getExposureId(position), stayInterval, maxDuration, params == null ? "" : params.mScene);
            enterTimes.put(position, 0L);
        }
    }

    /**
     * Null data is treated as an error; otherwise the count of new items goes into the toast text.
     */
    private void showUpdateToast(List data) {
        if (data == null) {
            showErrorToast();
            return;
        }

        if (data.isEmpty()) {
            showNoUpdateToast();
        }

        // Mode 1 uses the recommendation wording; with 8 items the string is formatted with 8.
        String text = String.format(getFragResources().getString(SettingsManager.getInstance().getNewsMode() == 1 ? R.string.ttdp_news_update_toast_text_for_recommendation : R.string.ttdp_news_update_toast_text), data.size());
        errorToastText.setText(text);
        final int width = (int) getFragResources().getDimension(R.dimen.ttdp_news_update_toast_width);
        final int height = (int) getFragResources().getDimension(R.dimen.ttdp_news_toast_height);
        errorToastText.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        errorToastText.setTextColor(Color.parseColor(SettingsManager.getInstance().getToastTextColor()));
        toastBackground.setColor(Color.parseColor(SettingsManager.getInstance().getToastBgColor()));
        showToastView(true);
    }

    /**
     * With params that disable the refresh animation the toast stays hidden whatever is asked.
     */
    final void showToastView(boolean visible) {
        if (params == null || params.mShowRefreshAnim) {
            errorToastLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else {
            errorToastLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The reporter is rebuilt on each call, but the tracker only once; failures are logged and
     * leave the fields as they were.
     */
    private void initStatsTracker() {
        try {
            newsLog = new NewsReporter(category);
            if (statsTracker == null) {
                String flowName = tabType == 2 ? "information_flow_single" : "information_flow";
                statsTracker = new ImmersionTracker(rootView, category, flowName);
            }
        } catch (Throwable throwable) {
            LogUtils.debug("DPNewsOneTabFragment", "news log error: category");
        }
    }

    /**
     * Builds the single ad request shared by the adapter and presenter from params, with empty or
     * zero defaults when params is null.
     */
    private void initAdRequest() {
        String codeId = params == null ? "" : params.mNewsListAdCodeId;
        int adHash = params == null ? 0 : params.hashCode();
        int padding = params == null ? 0 : params.mPadding;
        adRequest = AdRequest.create(params == null ? "" : params.mScene);
        adRequest.setCodeId(codeId);
        // params.hashCode() is the list hash; destroy releases ads by the same value.
        adRequest.setListHash(adHash);
        adRequest.setCategory(category);
        // Width is the screen width in dp minus mPadding on each side, e.g. 360 and 16 give 328.
        adRequest.setWidth(DimenUtils.px2dp(DimenUtils.getScreenWidth(AppContextHolder.getContext())) - padding * 2);
        adRequest.setHeight(0);
        adRequest.setAdType(2);
        AdManager.getInstance().initAd(2,
                adRequest, params == null ? null : params.mAdListener);
        // Preloads only if the fragment is already visible and has a category; otherwise
        // loadDataIfReady preloads later.
        if (isVisibleToUser) {
            if (!StrUtils.isEmpty(category)) {
                AdManager.getInstance().preloadAd(adRequest, 0);
            }
        }
        AdManager.getInstance().loadAd(2, adRequest, params == null ? null : params.mAdListener);
    }

    /**
     * Returns when already visible, so entry times are stamped only on the hidden-to-visible
     * change; onVisible calls it before setting the flag.
     */
    private void markVisibleEnterTimes() {
        if (isVisibleToUser) {
            return;
        }
        if (layoutManager != null) {
            int first = layoutManager.findFirstVisibleItemPosition();
            int last = layoutManager.findLastVisibleItemPosition();
            for (int i = first; i <= last; i++) {
                markEnterTime(i);
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Opens the visible period measured by onInvisible with the monotonic clock.
        startTime = SystemClock.elapsedRealtime();
        markVisibleEnterTimes();
        isVisibleToUser = true;
        loadDataIfReady();
        if (statsTracker != null) {
            statsTracker.start(params == null ? "" : params.mScene);
        }

        // A news mode change while hidden forces a refresh even when isLoadRequested already
        // blocks loadDataIfReady.
        if (lastThemeMode != SettingsManager.getInstance().getNewsMode()) {
            if (presenter != null) {
                ((NewsPresenter) presenter).refresh(category, tabType);
            }
            lastThemeMode = SettingsManager.getInstance().getNewsMode();
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Must run before the maps are cleared, or the last stays would be lost.
        reportVisibleItems();
        exposureIds.clear();
        enterTimes.clear();
        readDurations.clear();
        isVisibleToUser = false;
        if (statsTracker != null) {
            statsTracker.stop();
        }
        // Records the mode at hide time as the baseline for the next onVisible.
        lastThemeMode = SettingsManager.getInstance().getNewsMode();
        // Reports the stay time once per visible period, then resets startTime so a second hide
        // does not report again.
        if (category != null && startTime > 0) {
            final long duration = SystemClock.elapsedRealtime() - startTime;
            StayTimeLog.report(category, params == null ? "" : params.mScene, duration);
            startTime = -1L;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    public void setParams(@NonNull DPWidgetNewsParams params) {
        this.params = params;
    }

    @Override
    public void onDataLoaded(boolean success, List data) {
        if (success) {
            if (params != null && params.mListener != null) {
                // Listener exceptions are caught and logged so the list still updates.
                try {
                    params.mListener.onDPRefreshFinish();
                    LogUtils.debug("DPNewsOneTabFragment", "onDPRefreshFinish");
                } catch (Throwable throwable) {
                    LogUtils.error("DPNewsOneTabFragment", "error occurred: " +
                            "IDPNewsListener.onDPRefreshFinish()", throwable);
                }
            }
            if (data == null) {
                if (!NetworkUtils.isAvailable(getFragContext())) {
                    showErrorToast();
                } else {
                    showNoUpdateToast();
                }
            } else if (data.isEmpty()) {
                showNoUpdateToast();
            } else {
                showUpdateToast(data);
            }
        } else {
            if (!NetworkUtils.isAvailable(getFragContext())) {
                showErrorToast();
            }
        }
        // Spinners, the delayed task and the loading view are handled for every result, success or
        // not.
        stopRefreshing();
        resetRefreshDelayed();
        hideLoadingView();

        // Success replaces the list; a failed load that still returns items appends them.
        if (data != null && !data.isEmpty()) {
            if (success) {
                adapter.clear();
            }
            adapter.addData(data);
        }
    }

    /**
     * Clearing the flags lets the next resume or visible call request data again.
     */
    @Override
    public void onPause() {
        super.onPause();
        EventBus.getInstance().unregister(themeListener);
        isLoadRequested = false;
        hasLoaded = false;
        handler.removeCallbacksAndMessages(null);
        if (statsTracker != null) {
            statsTracker.stop();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (params != null) {
            AdManager.getInstance().release(params.hashCode());
        }
    }

    /**
     * Reads category, newsLog, adRequest and tabType, which initArguments sets.
     */
    protected NewsPresenter buildPresenter() {
        NewsPresenter presenter = new NewsPresenter();
        presenter.init(params, category, newsLog, tabType == 2);
        presenter.bindAdRequest(adRequest);
        return presenter;
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.ttdp_news_frag_one_tab;
    }

    @Override
    public void refresh() {
        // Skips the request once the host activity is gone or finishing.
        if (getFragActivity() == null || getFragActivity().isFinishing()) {
            return;
        }
        ((NewsPresenter) presenter).refresh(category, tabType);
    }

    @Override
    protected void initArguments(@Nullable Bundle bundle) {
        if (getFragArguments() != null) {
            category = getFragArguments().getString("key_category");
            tabType = 1;
        } else {
            category = params == null ? "__all__" : params.mChannelCategory;
            tabType = 2;
        }
        // Called after category and tabType are set because both builders use them.
        initStatsTracker();
        initAdRequest();
    }

    @Override
    public void scrollToTop() {
        if (layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getInstance().register(themeListener);
        // Views exist only after initViews, so this mirrors the flag that onPause cleared.
        hasLoaded = recyclerView != null;
        // Re-inits the presenter with the current params, category, reporter and ad request before
        // any refresh.
        if (presenter != null) {
            ((NewsPresenter) presenter).init(params, category, newsLog, tabType == 2);
            ((NewsPresenter) presenter).bindAdRequest(adRequest);
        }
        // Refreshes on resume only when the list is visible and its views exist.
        if (isVisibleToUser && hasLoaded) {
            if (presenter != null) {
                ((NewsPresenter) presenter).refresh(category, tabType);
            }
        }
    }
}
