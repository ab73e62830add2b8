/*
 * Two-column grid page. initData derives the scene and builds the ad request; initView wires the
 * refresh layout, adapter, layout manager and listeners; onBindData registers for events and
 * starts the first load. Results come back through onDataResult, which appends or replaces rows
 * and shows the error view when the list is empty. The fragment also times how long each adapter
 * position stays visible: onShow stamps start times, and onHide reports shows longer than one
 * second through ClientShowReporter, using group ids read from row view tags. destroy releases the
 * ads keyed by the params' hash code.
 */
package com.bytedance.sdk.dp.grid;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.ConnectivityListener;
import com.bytedance.sdk.dp.act.NetworkChangeReceiver;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout;
import com.bytedance.sdk.dp.core.view.rv.ItemVisibilityHelper;
import com.bytedance.sdk.dp.internal.ad.AdManager;
import com.bytedance.sdk.dp.internal.ad.AdRequest;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.common.ImmersionTracker;
import com.bytedance.sdk.dp.internal.common.LuckHelper;
import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.internal.bus.EventBus;
import com.bytedance.sdk.dp.impl.log.ContentLogger;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.impl.utils.CategoryUtils;
import com.bytedance.sdk.dp.internal.utils.DimenUtils;
import com.bytedance.sdk.dp.internal.utils.LogUtils;
import com.bytedance.sdk.dp.internal.utils.MainHandler;
import com.bytedance.sdk.dp.internal.utils.NetworkUtils;
import com.bytedance.sdk.dp.internal.utils.ToastUtils;
import com.bytedance.sdk.dp.proguard.decoration.GridItemDecoration;
import com.bytedance.sdk.dp.proguard.viewholder.BaseViewHolder;
import com.bytedance.sdk.dp.proguard.base.BaseFragment;
import com.bytedance.sdk.dp.proguard.base.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridFragment extends BaseFragment implements MainHandler.MessageCallback, GridView {

    ProgressBar progressBar;

    DPErrorView errorView;

    DPWidgetGridParams gridParams;

    private RecyclerView recyclerView;

    private DPRefreshLayout refreshLayout;

    GridAdapter adapter;

    RecyclerView.LayoutManager layoutManager;

    private AdRequest adRequest;

    /**
     * Keyed by adapter position. A missing entry or a value of 0 means no timing is running;
     * reportItemShow resets the entry to 0 after each report.
     */
    private Map<Integer, Long> firstShowTimes = new HashMap<>();
    /**
     * Holds the longest duration per position, kept across shows.
     */
    private Map<Integer, Long> maxDurations = new HashMap<>();
    /**
     * Holds the first group id seen for each position; getGroupId returns -1 for positions without
     * one.
     */
    private Map<Integer, Long> groupIds = new HashMap<>();

    /**
     * Set by recordItemStart(ContentItem, BaseViewHolder), which also registers
     * visibilityListener.
     */
    ContentItem detailData;
    BaseViewHolder detailHolder;

    /**
     * Messages sent to this handler come back to this fragment's handleMessage.
     */
    MainHandler adHelper = new MainHandler(this);
    String scene;
    private GridItemClickListener itemClickListener = new GridItemClickHandler(this);
    private EventListener visibilityListener = new VisibilityListener(this);
    private RecyclerView.AdapterDataObserver dataObserver = new DataObserver(this);
    private final ConnectivityListener pageListener = new NetworkListener(this);
    private final EventListener eventReceiver = new EventReceiver(this);

    ImmersionTracker statsReporter;

    @Override
    protected void initView(View view) {
        bindLuck(LuckHelper.getLuck(getHostContext(), DPLuck.SCENE_GRID));

        refreshLayout = (DPRefreshLayout) findById(R.id.ttdp_grid_refresh);
        refreshLayout.setIsCanSecondFloor(false);
        refreshLayout.setRefreshEnable(false);
        refreshLayout.setOnLoadListener(new LoadListener(this));

        FrameLayout.LayoutParams refreshParams = (FrameLayout.LayoutParams) refreshLayout.getLayoutParams();
        // Style 2 insets the list by 10dp on each side. Other styles set the margins back to 0
        // explicitly.
        if (gridParams.mCardStyle == 2) {
            refreshParams.leftMargin = DimenUtils.dp2px(10);
            refreshParams.rightMargin = DimenUtils.dp2px(10);
        } else {
            refreshParams.leftMargin = DimenUtils.dp2px(0);
            refreshParams.rightMargin = DimenUtils.dp2px(0);
        }
        refreshLayout.setLayoutParams(refreshParams);

        progressBar = (ProgressBar) findById(R.id.ttdp_grid_progress);
        errorView = (DPErrorView) findById(R.id.ttdp_grid_error_view);
        errorView.setRetryListener(new RetryListener(this));

        recyclerView = (RecyclerView) findById(R.id.ttdp_grid_recycler_view);
        adapter = new GridAdapter(getHostContext(), itemClickListener, gridParams, recyclerView, adRequest, scene);
        recyclerView.setAdapter(adapter);

        // Style 2 uses a staggered two-column layout with no gap handling and zero move duration,
        // so item moves are not animated. Other styles use a plain two-column grid with
        // GridItemDecoration.
        if (gridParams.mCardStyle == 2) {
            layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
            ((StaggeredGridLayoutManager) layoutManager).setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            if (itemAnimator != null) {
                itemAnimator.setMoveDuration(0);
            }
        } else {
            layoutManager = new GridLayoutManager(getHostContext(), 2);
            recyclerView.addItemDecoration(new GridItemDecoration(getHostContext()));
        }

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new ScrollListener(this));
        adapter.setOnItemListener(new AdapterListener(this));
        // Unregistered in onDetachView.
        adapter.registerAdapterDataObserver(dataObserver);

        ItemVisibilityHelper scroller = new ItemVisibilityHelper();
        scroller.attach(recyclerView, new VisibleItemListener(this));
    }

    @Override
    protected void onBindData() {
        super.onBindData();
        // Paired with the unregister call in onDetachView.
        EventBus.getInstance().register(eventReceiver);

        // Sends the current params, scene and request to the presenter again before the first
        // load.
        if (presenter != null) {
            ((GridPresenter) presenter).bindParams(gridParams, scene);
            ((GridPresenter) presenter).setAdData(adRequest);
        }
        // Passes the current network type as both old and new, so pageListener acts on the
        // starting state without waiting for a broadcast.
        final int networkType = NetworkUtils.getNetworkType(getHostContext());
        this.pageListener.onNetworkChanged(networkType, networkType);
        ((GridPresenter) presenter).refresh(false);
    }

    /**
     * Starts timing every position in the visible range. For any other layout manager, the -1 and
     * -2 fallback makes the loop run zero times.
     */
    private void markVisibleItems() {
        int firstComplete;
        int lastComplete;
        if (layoutManager instanceof GridLayoutManager) {
            firstComplete = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
            lastComplete = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // findVisibleRange yields the first and last visible positions at indices 0 and 1.
            int[] firstItems = ItemVisibilityHelper.findVisibleRange((StaggeredGridLayoutManager) layoutManager);
            firstComplete = firstItems[0];
            lastComplete = firstItems[1];
        } else {
            firstComplete = -1;
            lastComplete = -2;
        }

        for (int i = firstComplete; i <= lastComplete; i++) {
            recordItemStart(i);
        }
    }

    /**
     * Counterpart to markVisibleItems: it covers the same visible range but reports each position
     * instead of starting it.
     */
    private void reportVisibleItems() {
        int firstComplete;
        int lastComplete;
        if (layoutManager instanceof GridLayoutManager) {
            firstComplete = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
            lastComplete = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] firstItems = ItemVisibilityHelper.findVisibleRange((StaggeredGridLayoutManager) layoutManager);
            firstComplete = firstItems[0];
            lastComplete = firstItems[1];
        } else {
            firstComplete = -1;
            lastComplete = -2;
        }

        for (int i = firstComplete; i <= lastComplete; i++) {
            reportItemShow(i);
        }
    }

    final void recordItemStart(ContentItem contentItem, BaseViewHolder holder) {
        detailData = contentItem;
        detailHolder = holder;
        // Stays registered until onDetachView.
        EventBus.getInstance().register(visibilityListener);
    }

    final void recordItemStart(int position) {
        // Start showing an item -> record the first showing time.
        Long firstTime = firstShowTimes.get(position);
        // An existing start time is kept, so repeated calls while a position stays visible do not
        // restart its timing.
        if (firstTime == null || firstTime == 0) {
            firstShowTimes.put(position, System.currentTimeMillis());
        }
        recordItemGroupId(position);
    }

    final void reportItemShow(int position) {
        // Show duration of an item; reported once it exceeds one second.
        Long firstTime = firstShowTimes.get(position);
        // With no running timer, the start is taken as now, so the duration is about 0 and nothing
        // is sent.
        if (firstTime == null || firstTime == 0) {
            firstTime = System.currentTimeMillis();
            firstShowTimes.put(position, firstTime);
        }
        long dur = System.currentTimeMillis() - firstTime;
        Long max = maxDurations.get(position);
        // The first measured duration becomes the max, even when it is under a second.
        if (max == null) {
            max = dur;
            maxDurations.put(position, max);
        }
        // Example: a show starting at 10000 ms and checked at 12500 ms gives dur 2500, which
        // exceeds 1000. max becomes 2500 unless a larger value was stored, the event is sent, and
        // the start resets to 0. If checked at 10800 ms instead, dur is 800, nothing is sent, and
        // the start stays, so timing continues.
        if (dur > 1000) {
            max = Math.max(dur, max);
            maxDurations.put(position, max);
            // scene is sent as the category and gridParams.mScene as the event scene. A position
            // with no recorded group id passes -1, which ClientShowReporter drops.
            ClientShowReporter.getInstance().reportClientShow(scene, getGroupId(position),
                    dur, max, gridParams == null ? "" : gridParams.mScene);
            // 0 marks the timer as stopped, so the next recordItemStart stamps a new start.
            firstShowTimes.put(position, (long) 0);
        }
    }

    /**
     * Does nothing once a position has an id. It records one only when that position's view is
     * laid out and tagged with a ContentItem.
     */
    private void recordItemGroupId(int position) {
        Long itemGroupId = groupIds.get(position);
        if (itemGroupId != null) {
            return;
        }
        View view;
        if (layoutManager != null && (view = layoutManager.findViewByPosition(position)) != null) {
            Object tag = view.getTag();
            if (tag instanceof ContentItem) {
                ContentItem dpItem = (ContentItem) tag;
                groupIds.put(position, dpItem.getGroupId());
            }
        }
    }

    private long getGroupId(int id) {
        Long itemGroupId = groupIds.get(id);
        if (itemGroupId == null) {
            return -1;
        }
        return itemGroupId;
    }

    /**
     * Recomputes the scene from the params and pushes it to the ad request, presenter and adapter.
     * Each target is skipped while null, so this can run in initData before they exist; there, the
     * request gets its category from createAdRequest instead.
     */
    final void applyParams() {
        scene = CategoryUtils.getCategory(gridParams == null ? "" : gridParams.mScene);
        if (TextUtils.isEmpty(scene)) {
            // Fallback category used when the params' scene maps to none.
            scene = "hotsoon_video";
        }
        if (adRequest != null) {
            adRequest.setCategory(scene);
        }
        if (presenter != null) {
            ((GridPresenter) presenter).bindParams(gridParams, scene);
            ((GridPresenter) presenter).setAdData(adRequest);
        }
        if (adapter != null) {
            adapter.refreshParams(gridParams, scene, adRequest);
        }
    }

    /**
     * Builds this grid's ad request and starts loading ads. It reads scene, which initData sets
     * first through applyParams.
     */
    private void createAdRequest() {
        String codeId = gridParams == null ? "" : gridParams.mGridAdCodeId;
        // This hash code ties the ads to this widget; destroy releases them with the same value.
        int hashCode = gridParams == null ? 0 : gridParams.hashCode();
        // Example: a 1080 px wide screen at 3x density gives 540 px, or 180 dp. Style 2 subtracts
        // 22 to get 158 and sets the height to (int)(158 * 1.6149733) = 255. Other styles send a
        // height of 0.
        int viewWidth = DimenUtils.px2dp(DimenUtils.getScreenWidth(AppContextHolder.getContext()) / 2.0F);
        int viewHeight = 0;
        if (gridParams != null && gridParams.mCardStyle == 2) {
            viewWidth -= 22;
            viewHeight = (int) (viewWidth * 1.6149733f);
        }
        adRequest = AdRequest.obtain(gridParams == null ? "" : gridParams.mScene);
        adRequest.setCodeId(codeId);
        adRequest.setWidgetHashCode(hashCode);
        adRequest.setCategory(scene);
        adRequest.setWidth(viewWidth);
        adRequest.setHeight(viewHeight);

        AdManager.getInstance().initAd(2, adRequest, gridParams == null ? null : gridParams.mAdListener);
        AdManager.getInstance().loadAd(adRequest, 0);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Starts show timing for the visible rows; onHide ends and reports it.
        markVisibleItems();
        // Removed again in onHide and in onDetachView.
        NetworkChangeReceiver.addListener(pageListener);
        if (gridParams != null && gridParams.mListener != null) {
            gridParams.mListener.onDPClientShow(null);
        }
        if (statsReporter != null) {
            statsReporter.startTracking(gridParams.mScene);
        }
        if (NetworkUtils.isConnected(getHostContext())) {
            // Reloads only when connected and the adapter holds no rows.
            if (adapter != null && adapter.getItemCount() <= 0) {
                if (presenter != null) {
                    ((GridPresenter) presenter).refresh(false);
                }
            }
        }
        if (scene != null && gridParams != null) {
            ContentLogger.logClickCategory(scene, null, gridParams.mScene, "click_category", "", "others");
        }
        // Invalidate item spans for StaggeredGridLayoutManager.
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) layoutManager).invalidateSpanAssignments();
        }
    }

    @Override
    protected void onHide() {
        super.onHide();
        // Ends the timing that markVisibleItems started in onShow and reports shows over one
        // second.
        reportVisibleItems();
        NetworkChangeReceiver.removeListener(pageListener);
        if (statsReporter != null) {
            statsReporter.stopTracking();
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        // Each call builds a new presenter, bound to the params, scene and request current at that
        // moment.
        return createPresenter();
    }

    public void setGridParams(@NonNull DPWidgetGridParams params) {
        gridParams = params;
    }

    @Override
    public void onDataResult(int code, boolean refresh, boolean fromCache, List items) {
        // The toast appears only for a live result, not one from cache, with code -4 or -1.
        if (!fromCache && (code == -4 || code == -1)) {
            ToastUtils.show(getHostActivity(), getHostResources().getString(R.string.ttdp_str_network_error_retry));
        }

        if (refresh) {
            if (gridParams != null && gridParams.mListener != null) {
                // Errors from the host listener are caught and logged so the list still updates
                // below.
                try {
                    gridParams.mListener.onDPRefreshFinish();
                    LogUtils.debug("DPGridFragment", "onDPRefreshFinish");
                } catch (Throwable throwable) {
                    LogUtils.error("DPGridFragment", "error occurred: IDPGridListener.onDPRefreshFinish()", throwable);
                }
            }
        }
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);

        // A refresh with no items keeps the old rows; rows are cleared only when new ones arrived.
        if (items != null && !items.isEmpty()) {
            if (refresh) {
                adapter.clear();
            }
            adapter.addData(items);
            if (refresh) {
                // After rows are replaced, the list jumps back to the first row.
                recyclerView.scrollToPosition(0);
            }
        }

        if (adapter != null) {
            // The error view shows exactly when the adapter is empty, and the progress bar is
            // hidden in that case.
            final boolean empty = adapter.getItemCount() <= 0;
            errorView.show(empty);
            if (empty) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void backRefresh() {
        // Unlike refresh(), this shows the back tip and passes true to the presenter; it is
        // skipped once the host is finishing.
        if (getHostActivity() != null && !getHostActivity().isFinishing() && presenter != null) {
            ToastUtils.show(getHostActivity(), getHostResources().getString(R.string.ttdp_back_tip));
            ((GridPresenter) presenter).refresh(true);
        }
    }

    @Override
    public void onDetachView() {
        super.onDetachView();
        // Removes what onBindData, onShow, initView and recordItemStart registered, and stops
        // stats tracking that onHide may already have stopped.
        EventBus.getInstance().unregister(eventReceiver);
        NetworkChangeReceiver.removeListener(pageListener);
        EventBus.getInstance().unregister(visibilityListener);
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(dataObserver);
        }
        if (statsReporter != null) {
            statsReporter.stopTracking();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (gridParams != null) {
            // This is the same hash code that createAdRequest set as the widget hash.
            AdManager.getInstance().release(gridParams.hashCode());
        }
    }

    @Override
    public void onLoad() {
        super.onLoad();
    }

    protected GridPresenter createPresenter() {
        GridPresenter presenter = new GridPresenter();
        presenter.bindParams(gridParams, scene);
        presenter.setAdData(adRequest);
        return presenter;
    }

    @Override
    public void refresh() {
        if (getHostActivity() != null && !getHostActivity().isFinishing()) {
            ((GridPresenter) presenter).refresh(false);
        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Order matters here: applyParams sets scene, which createAdRequest writes into the new
        // request and the stats tracker receives.
        applyParams();
        createAdRequest();
        String statsType = gridParams.mCardStyle == 2 ? "video_double_feed" : "nine_block";
        // Style 2 is tracked as "video_double_feed" and other styles as "nine_block". The tracker
        // is created only once per fragment.
        if (statsReporter == null) {
            statsReporter = new ImmersionTracker(rootView, scene, statsType);
        }
    }

    @Override
    public void scrollToTop() {
        if (layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.ttdp_frag_grid;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only message 100 is handled, and it shows a network error toast.
        if (msg.what == 100) {
            ToastUtils.show(getHostActivity(), getHostResources().getString(R.string.ttdp_str_network_error), DPToastType.NETWORK_ERROR);
        }
    }

}
