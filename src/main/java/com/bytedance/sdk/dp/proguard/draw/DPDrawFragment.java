/*
 * Runs a vertically paged video feed inside a fragment. initViews wires a DrawAdapter into a
 * VerticalViewPager; initData sets the scene, block name and three ad requests; loadData then
 * fills the adapter from awake parameters, a stashed awake payload, a preloaded first cell or a
 * DrawPresenter request. Results come back through onDataLoaded, which replaces or appends items,
 * toggles the error view and clears the local-fallback flags. Page selection starts playback on
 * the matching view holder and posts click events. A delayed main-thread message can swap in a
 * local cache when the first preloaded page is slow, and the same cache is shown when offline.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.app.Dialog;
import android.database.DataSetObserver;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.ConnectivityListener;
import com.bytedance.sdk.dp.act.NetworkChangeReceiver;
import com.bytedance.sdk.dp.core.view.DPDrawGuideView;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.VerticalViewPager;
import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout2;
import com.bytedance.sdk.dp.internal.ad.AdManager;
import com.bytedance.sdk.dp.internal.ad.AdRequest;
import com.bytedance.sdk.dp.impl.adconfig.InterstitialConfig;
import com.bytedance.sdk.dp.internal.bus.EventBus;
import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.impl.common.DebugViewHelper;
import com.bytedance.sdk.dp.impl.common.ImmersionTracker;
import com.bytedance.sdk.dp.impl.common.LuckViewFactory;
import com.bytedance.sdk.dp.impl.event.CellClickEvent;
import com.bytedance.sdk.dp.impl.event.CellEvent;
import com.bytedance.sdk.dp.impl.event.FirstCellEvent;
import com.bytedance.sdk.dp.impl.log.DrawLogger;
import com.bytedance.sdk.dp.impl.luck.AdProvider;
import com.bytedance.sdk.dp.impl.luckhost.AdProviderFactory;
import com.bytedance.sdk.dp.impl.luckhost.LuckConfig;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.report.ReportFragment;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;
import com.bytedance.sdk.dp.impl.util.AwakeDataParser;
import com.bytedance.sdk.dp.internal.category.CategoryUtils;
import com.bytedance.sdk.dp.internal.utils.DimenUtils;
import com.bytedance.sdk.dp.impl.util.DrawSceneUtils;
import com.bytedance.sdk.dp.impl.util.EnvUtils;
import com.bytedance.sdk.dp.internal.utils.LogUtils;
import com.bytedance.sdk.dp.internal.utils.MainHandler;
import com.bytedance.sdk.dp.internal.utils.NetworkUtils;
import com.bytedance.sdk.dp.internal.utils.ToastUtils;
import com.bytedance.sdk.dp.proguard.base.BaseFragment;
import com.bytedance.sdk.dp.proguard.base.BasePresenter;
import com.bytedance.sdk.dp.proguard.dialog.ReportDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DPDrawFragment extends BaseFragment implements MainHandler.MessageCallback, DrawView {

    /**
     * Static, so every instance shares it; stays -1 until some instance runs initScreenSize, which
     * writes the real pixel size.
     */
    public static int screenWidth = -1;

    public static int screenHeight = -1;

    private ImageView closeView;

    ProgressBar progressBar;
    VerticalViewPager viewPager;
    DrawAdapter adapter;
    DPWidgetDrawParams params;
    DPErrorView errorView;
    DPDrawGuideView guideView;
    private TextView debugText;

    /**
     * When non-null, canBackPress first offers the back press to it and never lets the host close
     * while it is set.
     */
    DrawCommentFragment popup;

    /**
     * A non-null value keeps onVisible from resuming the adapter and makes canBackPress return
     * false.
     */
    ReportFragment reportHelper;

    /**
     * onDestroyView dismisses it if showing, detaches its listener and drops the reference.
     */
    ReportDialog loadingDialog;

    ImmersionTracker immersionTracker;

    /**
     * Main feed ad request built in initAdRequests; the same object is shared with the presenter
     * and adapter, so refreshBlockName updates it in place.
     */
    private AdRequest adRequest;

    private AdRequest adRequestCell;

    private AdRequest adRequestSmall;

    private AdProvider adProvider;

    AdWrapper adWrapper;

    /**
     * Supplies feed type, scene, source type, ad code ids and an optional pre-filled content list
     * when the fragment is opened this way instead of through DPWidgetDrawParams.
     */
    private AwakeParams awakeParams;

    /**
     * Last position accepted by onPageSelected; debug text, report creation and the fallback
     * replacement count read it.
     */
    int currentIndex;

    int sourceType;

    String scene;
    String blockName;

    /**
     * True only between onVisible and onInvisible; onPageSelected uses it to ignore a position-0
     * selection made before the fragment is shown.
     */
    private boolean resumed;

    /**
     * Holds an awake payload that arrived before the fragment was attached; loadData replays it
     * through setAwakeData and then clears it.
     */
    private String awakeData;

    /**
     * Lazily set to the very list object in awakeParams.contentList, so cells added by
     * cacheNextCell also grow that awake list.
     */
    private List<ContentItem> cachedCells;

    /**
     * Preloaded cell taken in loadData and sent to the presenter as the first item of the request.
     */
    ContentItem fallbackCell;
    List<ContentItem> awakeCells;

    private DPRefreshLayout2 refreshLayout;

    boolean hasLuckView = false;

    /**
     * Copied from awake params; 0 is the default path, and other values switch data loading, ads,
     * logging and preload counts.
     */
    int feedType = 0;

    /**
     * Passed to adapter.playAt and blocks adapter.resume in onVisible while true.
     */
    boolean paused = false;

    /**
     * Starts true so a position-0 selection before the first onVisible is skipped. It is cleared
     * by onVisible or once a DrawViewHolder plays, and set again on every refresh result.
     */
    private boolean firstShow = true;

    /**
     * True while the adapter shows localCache instead of server data; cleared by the first
     * non-empty result in onDataLoaded or by new awake cells.
     */
    boolean hasLocalFallback = false;

    /**
     * Guards trackLocalReplace so the swap from local cache to real data is recorded only once per
     * fallback.
     */
    boolean fallbackShown = false;
    boolean offlineFallback = false;
    boolean renderSlow = false;

    private boolean firstReport = true;

    boolean pendingCheck = false;

    /**
     * Snapshot of the ad switch setting; onVisible reloads data and takes a new snapshot when the
     * setting differs.
     */
    int lastAdSwitch = SettingsManager.getInstance().getAdSwitch();

    /**
     * Set together with reportSuccess by code outside this file; onReportFinish shows one success
     * or failure toast and clears it.
     */
    boolean reportPending = false;

    boolean reportSuccess = false;

    /**
     * Cells from DownloadManager copied in initData, used as the offline fallback and as the
     * render-slow fallback in handleMessage.
     */
    final List<ContentItem> localCache = new ArrayList<>();

    /**
     * Delivers messages on the main looper to handleMessage; all of its messages are dropped in
     * setAwakeData and onDestroyView.
     */
    MainHandler messageHandler = new MainHandler(Looper.getMainLooper(), this);

    CommentTracker preloader = new CommentTracker();

    private EventListener cellListener = new DrawEventListener(this);

    /**
     * Plain text, not null: "null" until a fallback sets "disconnected" or "render_slow".
     */
    String loadStatus = "null";

    boolean dataReported = false;

    /**
     * Wall-clock time in milliseconds recorded in onCreated; -1 before that.
     */
    long startTime = -1L;

    /**
     * Ensures the render-slow timer in onPageSelected is armed at most once per fragment instance.
     */
    private boolean renderTimerStarted = false;

    /**
     * Registered on the adapter in initViews and unregistered in onDestroyView.
     */
    private DataSetObserver dataObserver = new DrawAdapterObserver(this);

    /**
     * Added to NetworkChangeReceiver while visible; loadData also calls it once directly with the
     * current network type.
     */
    private final ConnectivityListener activityListener = new NetworkStateListener(this);

    /**
     * Registered on the event bus in loadData, while cellListener is registered earlier in
     * initData; both are unregistered in onDestroyView.
     */
    private final EventListener cellListener2 = new CommentEventListener(this);

    /**
     * Inflates a fresh custom toast layout on every call and shows the text in it.
     */
    final void showDrawToast(String text) {
        ToastUtils.showCustom(getHostActivity(), View.inflate(getHostActivity(), R.layout.ttdp_view_toast_draw, null), text);
    }

    /**
     * When the current item is one of the cached cells (matched by item id), finds the next non-ad
     * ContentItem after it. It appends that item to cachedCells unless its id is already there,
     * and posts a CellEvent whose next may be null. Example: items [A, ad, B] at index 0 with A
     * cached gives next = B; if B is already cached, next is null.
     */
    private void cacheNextCell(int currentIndex) {
        ContentItem nextItem;
        boolean isSame = false;
        if (this.cachedCells == null) {
            this.cachedCells = this.awakeParams == null ? null : this.awakeParams.contentList;
        }
        Object currentDrawItem = this.adapter.getItemAt(currentIndex);
        // Ads or other item types at the current index produce no event at all.
        if (!(currentDrawItem instanceof ContentItem)) {
            return;
        }
        if (this.cachedCells == null || this.cachedCells.isEmpty()) {
            return;
        }
        // Matches by item id, not object identity, so an equal id from a different instance still
        // counts.
        Iterator<ContentItem> it = this.cachedCells.iterator();
        while (true) {
            if (it.hasNext()) {
                ContentItem current = it.next();
                if (current != null && current.getItemId() == ((ContentItem) currentDrawItem).getItemId()) {
                    isSame = true;
                    break;
                }
            } else {
                break;
            }
        }
        if (isSame) {
            CellEvent event = new CellEvent();
            event.setCurrent((ContentItem) currentDrawItem);
            List<Object> items = this.adapter.getItems();
            int i = currentIndex + 1;
            // first following item that is not an ad
            while (true) {
                if (i >= items.size()) {
                    nextItem = null;
                    break;
                }
                Object object = items.get(i);
                if (object instanceof ContentItem) {
                    nextItem = (ContentItem) object;
                    if (!nextItem.isAd()) {
                        break;
                    }
                }
                i++;
            }
            // A next cell whose id is already cached is not re-added and is reported as null.
            if (nextItem != null) {
                Iterator<ContentItem> it2 = this.cachedCells.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        ContentItem current2 = it2.next();
                        if (current2 != null && current2.getItemId() == nextItem.getItemId()) {
                            nextItem = null;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            if (nextItem != null) {
                this.cachedCells.add(nextItem);
            }
            event.setNext(nextItem);
            EventBus.getInstance().post(event);
        }
    }

    /**
     * Called by the page-change listener and by hand from onVisible, onDataLoaded and
     * handleMessage. It records the index, plays the attached holder at that position and posts a
     * click event for content cells.
     */
    final void onPageSelected(int position) {
        // Before the first onVisible, position 0 is ignored; onVisible calls this method again
        // once resumed is true.
        if (position == 0 && !this.resumed && this.firstShow) {
            return;
        }
        // Arms message 100 only once, only when no local fallback is shown and the first item is a
        // preloaded cell. Example: a setting of 1500 fires handleMessage 1500 ms later unless
        // setAwakeData or onDestroyView removes it; a delay of 0 or less arms nothing.
        if (!this.renderTimerStarted && !this.hasLocalFallback && this.adapter.getCount() > 0 && position == 0) {
            this.renderTimerStarted = true;
            Object cell = this.adapter.getItemAt(0);
            if (cell instanceof ContentItem && ((ContentItem) cell).isPreloaded()) {
                long delay = SettingsManager.getInstance().getRenderSlowDelay();
                if (delay > 0) {
                    this.messageHandler.sendEmptyMessageDelayed(100, delay);
                }
            }
        }
        this.currentIndex = position;
        int count = this.viewPager.getChildCount();
        Object cell2 = this.adapter.getItemAt(position);
        // Only pages the pager currently has attached are searched; if none carries this position,
        // nothing plays but the click event is still posted.
        for (int i = 0; i < count; i++) {
            View view = this.viewPager.getChildAt(i);
            if (view.getTag() instanceof BaseViewHolder) {
                BaseViewHolder holder = (BaseViewHolder) view.getTag();
                if (position == holder.getPosition()) {
                    if (this.adapter != null) {
                        this.adapter.playAt(position, holder, this.paused);
                    }
                    // Only a DrawViewHolder counts as the first real show; other holders leave
                    // firstShow as it was.
                    if (holder instanceof DrawViewHolder) {
                        this.firstShow = false;
                    }
                    break;
                }
            }
        }
        if (cell2 instanceof ContentItem) {
            CellClickEvent clickEvent = CellClickEvent.obtain();
            clickEvent.setCell((ContentItem) cell2);
            clickEvent.send();
        }
    }

    /**
     * Builds three ad requests and registers and loads each with AdManager under the types 1 or 4,
     * 6 and 2. Code ids come from params, else from awakeParams, else empty text. Feed type 100
     * with params overrides both ids with the live ids.
     */
    private void initAdRequests() {
        String adCodeId;
        String nativeAdCodeId = "";
        if (this.params == null) {
            adCodeId = this.awakeParams == null ? "" : this.awakeParams.adCodeId;
        } else {
            adCodeId = this.params.mAdCodeId;
        }
        if (this.params == null) {
            if (this.awakeParams != null) {
                nativeAdCodeId = this.awakeParams.nativeAdCodeId;
            }
        } else {
            nativeAdCodeId = this.params.mNativeAdCodeId;
        }
        if (this.feedType == 100 && this.params != null) {
            adCodeId = this.params.mLiveAdCodeId;
            nativeAdCodeId = this.params.mLiveNativeAdCodeId;
        }
        int adType;
        String codeId;
        // DrawSceneUtils.useNativeAd picks between the native id with type 4 and the regular id
        // with type 1.
        if (DrawSceneUtils.useNativeAd(adCodeId, nativeAdCodeId)) {
            adType = 4;
            codeId = nativeAdCodeId;
        } else {
            adType = 1;
            codeId = adCodeId;
        }
        int adOffset = 0;
        int widgetHash = 0;
        // widgetHash is the params hash code, the same key destroy passes to AdManager.clear; it
        // stays 0 without params.
        if (this.params != null) {
            adOffset = this.params.mAdOffset;
            widgetHash = this.params.hashCode();
        }
        AdRequest request = AdRequest.create(this.scene);
        request.setCodeId(codeId);
        request.setWidgetHash(widgetHash);
        request.setBlockName(this.blockName);
        request.setWidth(DimenUtils.px2dp(DimenUtils.getScreenWidth(AppContextHolder.getContext())));
        request.setAdOffset(DrawAdHolder.getAdOffset(adOffset));
        this.adRequest = request;
        // The listener is registered before preload and load so callbacks for this request have a
        // target.
        AdManager.getInstance().setListener(adType, this.adRequest, this.params == null ? null : this.params.mAdListener);
        if (!DrawSceneUtils.skipAdPreload(this.feedType)) {
            AdManager.getInstance().preload(this.adRequest, 0);
        }
        AdManager.getInstance().loadAd(adType, this.adRequest, this.params == null ? null : this.params.mAdListener);

        AdRequest cellRequest = AdRequest.create(this.scene);
        cellRequest.setCodeId(InterstitialConfig.getInstance().getInterstitialCodeId());
        cellRequest.setWidgetHash(widgetHash);
        // Integer math on the dp width: if px2dp gives 360, the cell request is 360*4/5 = 288 dp
        // and the small one below 360*2/3 = 240 dp.
        cellRequest.setWidth(DimenUtils.px2dp(DimenUtils.getScreenWidth(getHostContext())) * 4 / 5);
        cellRequest.setBlockName(this.blockName);
        this.adRequestCell = cellRequest;
        AdManager.getInstance().loadAd(6, this.adRequestCell, this.params == null ? null : this.params.mAdListener);

        AdRequest smallRequest = AdRequest.create(this.scene);
        smallRequest.setCodeId(InterstitialConfig.getInstance().getSmallInterstitialCodeId());
        smallRequest.setWidgetHash(widgetHash);
        smallRequest.setWidth(DimenUtils.px2dp(DimenUtils.getScreenWidth(getHostContext())) * 2 / 3);
        smallRequest.setBlockName(this.blockName);
        this.adRequestSmall = smallRequest;
        AdManager.getInstance().loadAd(2, this.adRequestSmall, this.params == null ? null : this.params.mAdListener);
        // Hands the new requests to a presenter that may have been built while they were still
        // null.
        if (this.presenter != null) {
            ((DrawPresenter) this.presenter).setAdRequests(this.adRequest, this.adRequestCell, this.adRequestSmall);
        }
    }

    /**
     * Removes the page now shown and moves the pager away from it first: to the previous page when
     * it is the last one, else to the next. Example: 5 items at index 4 select 3, then remove 4; a
     * single item is removed without moving.
     */
    final void removeCurrentPage() {
        int currentItem = this.viewPager.getCurrentItem();
        // Runs before removal so the current and following cells can still be read from the
        // adapter.
        cacheNextCell(currentItem);
        if (this.adapter.getCount() == 1) {
            this.adapter.removeItem(currentItem);
        } else if (currentItem == this.adapter.getCount() - 1) {
            this.viewPager.setCurrentItem(currentItem - 1);
            this.adapter.removeItem(currentItem);
        } else {
            this.viewPager.setCurrentItem(currentItem + 1);
            this.adapter.removeItem(currentItem);
        }
    }

    /**
     * Opens the holder at the pager's current item with a DrawLoadCallback; does nothing without a
     * host activity.
     */
    final void notifyPageShown() {
        int count = this.viewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = this.viewPager.getChildAt(i);
            if (view.getTag() instanceof BaseViewHolder) {
                BaseViewHolder holder = (BaseViewHolder) view.getTag();
                if (this.viewPager.getCurrentItem() == holder.getPosition() && getHostActivity() != null) {
                    holder.open(getHostActivity(), new DrawLoadCallback(this));
                }
            }
        }
    }

    /**
     * debugText stays null when the root is not a ViewGroup, which turns updateDebugText into a
     * no-op.
     */
    private void initDebugView() {
        if (this.rootView instanceof ViewGroup) {
            this.debugText = DebugViewHelper.attach((ViewGroup) this.rootView);
        }
    }

    /**
     * Shows "index/count", for example "3/10". For a content cell it adds the cell type and
     * whether large and small interstitial cells are attached. Any Throwable is swallowed so the
     * debug display never breaks onDataLoaded.
     */
    final void updateDebugText() {
        try {
            if (this.debugText != null) {
                this.debugText.setText(this.currentIndex + "/" + this.adapter.getCount());
                Object cell = this.adapter.getItemAt(this.currentIndex);
                if (cell instanceof ContentItem) {
                    ContentItem contentCell = (ContentItem) cell;
                    this.debugText.append("\n");
                    this.debugText.append("cellType=" + contentCell.getCellType());
                    ContentItem largeCell = contentCell.getLargeInterstitial();
                    ContentItem smallCell = contentCell.getSmallInterstitial();
                    this.debugText.append("\n");
                    this.debugText.append("大插屏：" + (largeCell != null ? "有" : "无") + "，小插屏：" + (smallCell != null ? "有" : "无"));
                }
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Writes the shared static size. Without an activity it uses the app context's screen size. On
     * API 17+ it uses getRealMetrics, which includes system decoration areas. Older versions call
     * the raw size getters by reflection and fall back to getWidth and getHeight if that fails.
     */
    private void initScreenSize() {
        int intValue;
        int intValue2;
        if (getHostActivity() == null) {
            screenWidth = DimenUtils.getScreenWidth(AppContextHolder.getContext());
            screenHeight = DimenUtils.getScreenHeight(AppContextHolder.getContext());
            return;
        }
        Display display = getHostActivity().getWindowManager().getDefaultDisplay();
        if (Build.VERSION.SDK_INT >= 17) {
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);
            intValue = metrics.widthPixels;
            intValue2 = metrics.heightPixels;
        } else {
            try {
                Method mGetRawH = Display.class.getMethod("getRawHeight", new Class[0]);
                Method mGetRawW = Display.class.getMethod("getRawWidth", new Class[0]);
                intValue = ((Integer) mGetRawW.invoke(display, new Object[0])).intValue();
                intValue2 = ((Integer) mGetRawH.invoke(display, new Object[0])).intValue();
            } catch (Exception e) {
                intValue = display.getWidth();
                intValue2 = display.getHeight();
            }
        }
        screenHeight = intValue2;
        screenWidth = intValue;
    }

    // shows the local cache when there is no network
    private boolean useLocalCacheIfOffline() {
        if (NetworkUtils.isNetworkConnected(getHostContext()) || this.localCache.isEmpty()) {
            return false;
        }
        if (this.adapter != null) {
            this.adapter.clear();
            this.adapter.appendItems((List) this.localCache);
        }
        // Nulls the awake content list that loadData and onVisible read through awakeParams, so it
        // is not used on top of the cache.
        if (this.awakeParams != null && this.awakeParams.contentList != null) {
            this.awakeParams.contentList = null;
        }
        this.hasLocalFallback = true;
        this.offlineFallback = true;
        this.loadStatus = "disconnected";
        return true;
    }

    /**
     * Builds a new ReportFragment on every call. The report type comes from the pager position,
     * and a target is set only when the item at currentIndex is a ContentItem.
     */
    private ReportFragment createReportFragment() {
        ReportFragment reportHelper = ReportFragment.newInstance(isSupportFragment());
        reportHelper.setDrawParams(this.params);
        reportHelper.setReportType(this.viewPager.getCurrentItem());
        reportHelper.setListener(new CommentReportListener(this));
        if (this.adapter != null) {
            Object cell = this.adapter.getItemAt(this.currentIndex);
            if (cell instanceof ContentItem) {
                ContentItem contentItemCell = (ContentItem) cell;
                reportHelper.setReportTarget(this.blockName, contentItemCell);
            }
        }
        return reportHelper;
    }

    /**
     * Looks up the category for the scene, falling back to a fixed default block name. It pushes
     * the name into every ad request, presenter, adapter and tracker that already exists, and
     * restarts the comment preloader. The null checks matter because initData calls this before
     * initAdRequests has created the requests.
     */
    final void refreshBlockName() {
        this.blockName = CategoryUtils.getCategory(this.scene);
        if (TextUtils.isEmpty(this.blockName)) {
            this.blockName = "hotsoon_video_detail_draw";
        }
        if (this.adRequest != null) {
            this.adRequest.setBlockName(this.blockName);
        }
        if (this.adRequestCell != null) {
            this.adRequestCell.setBlockName(this.blockName);
        }
        if (this.adRequestSmall != null) {
            this.adRequestSmall.setBlockName(this.blockName);
        }
        if (this.presenter != null) {
            ((DrawPresenter) this.presenter).setBlockName(this.blockName);
            ((DrawPresenter) this.presenter).setAdRequests(this.adRequest, this.adRequestCell, this.adRequestSmall);
        }
        if (this.adapter != null) {
            this.adapter.setBlockName(this.blockName);
            this.adapter.setAdRequests(this.adRequest, this.adRequestCell, this.adRequestSmall);
        }
        if (this.immersionTracker != null) {
            this.immersionTracker.setBlockName(this.blockName);
        }
        if (this.preloader != null) {
            this.preloader.reset();
            this.preloader.setup(this.scene, this.blockName);
        }
    }

    /**
     * Feed type 0 keeps the given count. Others use 20, or the settings value when positive, plus
     * 16 when extra preload is allowed and not limited. Example: setting 0 with extra preload
     * gives 36; setting 10 without it gives 10.
     */
    public static int getPreloadCount(int feedType, int count) {
        int count2 = count;
        if (feedType != 0) {
            count2 = 20;
            if (SettingsManager.getInstance().getPreloadCount() > 0) {
                count2 = SettingsManager.getInstance().getPreloadCount();
            }
            if (EnvUtils.hasExtraPreload() && !EnvUtils.isPreloadLimited()) {
                count2 += 16;
            }
        }
        return count2;
    }

    /**
     * Must run before initData and presenter creation, since those read feedType and scene; a
     * non-empty scene here also keeps initData from taking the scene from params.
     */
    public void setAwakeParams(@NonNull AwakeParams awakeParams) {
        this.awakeParams = awakeParams;
        this.feedType = awakeParams.feedType;
        this.scene = awakeParams.scene;
        this.sourceType = awakeParams.sourceType;
    }

    /**
     * Sets resumed before anything else so the onPageSelected(0) call below passes its guard.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        this.resumed = true;
        NetworkChangeReceiver.addListener(this.activityListener);
        // On the first show, replays the position-0 selection that onPageSelected skipped earlier;
        // later shows only resume the adapter, and not while a report is open or playback is
        // paused.
        if (this.firstShow) {
            this.firstShow = false;
            if (this.viewPager != null && this.viewPager.getCurrentItem() == 0) {
                onPageSelected(0);
            }
        } else if (this.adapter != null && this.reportHelper == null && !this.paused) {
            this.adapter.resume();
        }
        if (this.immersionTracker != null && this.feedType == 0) {
            this.immersionTracker.start(this.scene);
        }
        // Requests data when online, the adapter is empty, the feed type is not 2 and no awake
        // data is present.
        if (NetworkUtils.isNetworkAvailable(getHostContext()) && this.adapter != null && this.adapter.getCount() <= 0 && this.feedType != 2 && this.presenter != null && (this.awakeParams == null || !this.awakeParams.hasData())) {
            ((DrawPresenter) this.presenter).requestData(false);
        }
        // This check is independent of the empty-adapter check above, so one onVisible can issue
        // two requests.
        if (this.feedType != 2 && this.lastAdSwitch != SettingsManager.getInstance().getAdSwitch()) {
            if (this.presenter != null) {
                ((DrawPresenter) this.presenter).requestData(false);
            }
            this.lastAdSwitch = SettingsManager.getInstance().getAdSwitch();
        }
        // Only the first logged entry carries the first awake cell and the feed type; later ones
        // pass null and -1. No entry is logged without a block name and params, and firstReport
        // stays true until one is.
        ContentItem firstCell = (this.awakeParams != null && this.awakeParams.hasData()) ? this.awakeParams.contentList.get(0) : null;
        if (this.blockName != null && this.params != null) {
            if (this.firstReport) {
                DrawLogger.onEnter(this.blockName, firstCell, this.feedType, this.scene, this.sourceType);
                this.firstReport = false;
                return;
            }
            DrawLogger.onEnter(this.blockName, null, -1, this.scene, this.sourceType);
        }
    }

    /**
     * Mirrors onVisible: clears resumed, stops network updates, pauses playback and stops
     * immersion tracking.
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        this.resumed = false;
        NetworkChangeReceiver.removeListener(this.activityListener);
        if (this.adapter != null) {
            this.adapter.pause();
        }
        if (this.immersionTracker != null) {
            this.immersionTracker.stop();
        }
    }

    @Override
    protected void onCreated() {
        super.onCreated();
        this.startTime = System.currentTimeMillis();
    }

    @Override
    protected BasePresenter createPresenter() {
        return newDrawPresenter();
    }

    /**
     * Handles results from the presenter and from setAwakeData. On refresh it replaces the items
     * or, for the first real data after a local fallback, resets and appends. A non-refresh result
     * is appended. It then shows the error view when empty and posts a FirstCellEvent for some
     * feed types.
     */
    @Override
    public void onDataLoaded(int code, boolean refresh, boolean hasData, List data) {
        // Codes -4 and -1 show the retry toast only when the result carries no data.
        if ((code == -4 || code == -1) && !hasData) {
            ToastUtils.show(getHostActivity(), getHostResources().getString(R.string.ttdp_str_network_error_retry));
        }
        if (refresh && this.params != null && this.params.mListener != null) {
            try {
                this.params.mListener.onDPRefreshFinish();
                LogUtils.debug("DPDrawFragment", "onDPRefreshFinish");
            } catch (Throwable e) {
                LogUtils.warn("DPDrawFragment", "error occurred: IDPDrawListener.onDPRefreshFinish()", e);
            }
        }
        this.refreshLayout.setRefreshing(false);
        // Captured before fallbackShown may flip below, so it still tells whether this is the
        // first real data after a local fallback.
        boolean firstReal = !this.fallbackShown;
        if (this.hasLocalFallback && data != null && !data.isEmpty() && !this.fallbackShown) {
            this.fallbackShown = true;
            // Records how many presenter-loaded cells, cached cells and remaining pages after the
            // current one were involved in replacing the local cache.
            int remaining = this.adapter.getCountAfter(this.currentIndex + 1);
            this.preloader.trackLocalReplace(((DrawPresenter) this.presenter).getLoadedCount(), this.localCache.size(), remaining);
        }
        if (refresh) {
            // Re-arms the first-show state for the new list.
            this.firstShow = true;
            if (data != null && !data.isEmpty()) {
                boolean reset = this.hasLocalFallback && firstReal;
                Runnable resetter = new ScrollResetRunnable(this, reset);
                // The reset path runs the resetter at once and then appends; the normal path lets
                // replaceItems call it back.
                if (reset) {
                    resetter.run();
                    this.adapter.appendItems(data);
                } else {
                    this.adapter.replaceItems(data, resetter);
                }
                // When the pager is already at 0 the position does not change, so the new first
                // page is selected by hand to start playback.
                if (this.viewPager.getCurrentItem() == 0) {
                    onPageSelected(this.viewPager.getCurrentItem());
                }
            }
        } else if (data != null && !data.isEmpty()) {
            this.adapter.appendItems(data);
        }
        if (this.adapter != null) {
            this.errorView.showError(this.adapter.getCount() <= 0);
        }
        // Any non-empty result ends both local-fallback states, whether it was a refresh or a
        // load-more.
        if (data != null && !data.isEmpty()) {
            this.hasLocalFallback = false;
            this.offlineFallback = false;
        }
        // Only when the awake params had no content list: the first preloaded cell in adapter
        // order is announced for feed types 3, 4, 10, 12 and 13.
        if (this.awakeParams != null && !this.awakeParams.hasData() && this.adapter.getCount() != 0) {
            if (this.feedType == 3 || this.feedType == 12 || this.feedType == 13 || this.feedType == 4 || this.feedType == 10) {
                ContentItem firstCell = null;
                List<Object> cells = this.adapter.getItems();
                for (Object obj : cells) {
                    if (obj instanceof ContentItem) {
                        ContentItem item = (ContentItem) obj;
                        if (item.isPreloaded()) {
                            firstCell = item;
                            break;
                        }
                    }
                }
                if (firstCell != null) {
                    EventBus.getInstance().post(new FirstCellEvent(firstCell));
                }
            }
        }
        updateDebugText();
    }

    @Override
    public Object getItem(int position) {
        return this.adapter != null ? this.adapter.getItemAt(position) : null;
    }

    /**
     * Only for feed type 0 with a live activity and presenter: shows the back tip and requests a
     * refresh with true.
     */
    @Override
    public void backRefresh() {
        if (this.feedType != 0 || getHostActivity() == null || getHostActivity().isFinishing() || this.presenter == null) {
            return;
        }
        ToastUtils.show(getHostActivity(), getHostResources().getString(R.string.ttdp_back_tip));
        ((DrawPresenter) this.presenter).requestData(true);
    }

    @Override
    public void setLoadingState(boolean loading) {
        if (this.refreshLayout != null) {
            this.refreshLayout.setLoading(loading);
        }
    }

    /**
     * Returns false when the popup consumes the press, and true only when neither a popup nor a
     * report helper is present.
     */
    @Override
    public boolean canBackPress() {
        if (this.popup != null && this.popup.onBackPressed()) {
            return false;
        }
        if (this.popup == null && this.reportHelper == null) {
            return true;
        }
        return false;
    }

    @Override
    public void setLoadEnabled(boolean enabled) {
        if (this.refreshLayout != null) {
            this.refreshLayout.setLoadEnable(enabled);
        }
    }

    /**
     * Releases ads keyed by the params hash, the same value initAdRequests used as widget hash;
     * without params nothing is cleared.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (this.params != null) {
            AdManager.getInstance().clear(this.params.hashCode());
        }
    }

    @Override
    @NonNull
    public Fragment getReportFragment() {
        return createReportFragment().getFragment();
    }

    @Override
    @Nullable
    public android.app.Fragment getReportFragment2() {
        return createReportFragment().getFragment2();
    }

    /**
     * Shows at most one result toast per pending report, then clears the pending flag.
     */
    @Override
    public void onReportFinish() {
        super.onReportFinish();
        if (this.reportPending) {
            if (this.reportSuccess) {
                ToastUtils.show(getHostActivity(), getHostResources().getString(R.string.ttdp_report_success_tip));
            } else {
                ToastUtils.show(getHostActivity(), getHostResources().getString(R.string.ttdp_report_fail_tip));
            }
            this.reportPending = false;
        }
    }

    /**
     * Takes the ad requests as they are now; initAdRequests pushes them again once it creates
     * them.
     */
    protected DrawPresenter newDrawPresenter() {
        DrawPresenter c = new DrawPresenter();
        c.setDrawParams(this.params);
        c.setAdRequests(this.adRequest, this.adRequestCell, this.adRequestSmall);
        c.setFeedType(this.feedType);
        c.setBlockName(this.blockName);
        c.setScene(this.scene);
        c.setExtraParams(this.awakeParams != null ? this.awakeParams.extraParams : null);
        return c;
    }

    /**
     * Measures the screen, then adds the luck overlay for the draw scene (feed type 0) or the
     * play-activity scene, plus the ad provider view when the feed type supports it. It sets up
     * the refresh layout for load-more only, shows or hides the close icon, and binds the adapter
     * to the pager with an offscreen limit of one page.
     */
    @Override
    protected void initViews(View view) {
        initScreenSize();
        initDebugView();
        int viewType = DPLuck.SCENE_DRAW;
        if (this.feedType != 0) {
            viewType = DPLuck.SCENE_PLAY_ACTIVITY;
        }
        addOverlayView(LuckViewFactory.create(getHostContext(), viewType));
        if (DrawSceneUtils.supportsLuck(this.feedType)) {
            this.adProvider = AdProviderFactory.create(getHostContext());
            if (this.adProvider != null) {
                if (this.adProvider.getView() != null) {
                    this.hasLuckView = true;
                    addOverlayView(this.adProvider.getView());
                }
                this.adProvider.setListener(new CommentEventListener(this));
            }
        }
        // AdWrapper is built even when adProvider is null.
        this.adWrapper = new AdWrapper(this.adProvider);
        this.refreshLayout = (DPRefreshLayout2) findView(R.id.ttdp_draw_refresh);
        this.refreshLayout.setCustom(true);
        this.refreshLayout.setIsCanSecondFloor(false);
        // Pull-to-refresh is off and load-more is on; load-more goes through
        // RefreshLoadMoreListener.
        this.refreshLayout.setRefreshEnable(false);
        this.refreshLayout.setLoadEnable(true);
        this.refreshLayout.setOnLoadListener(new RefreshLoadMoreListener(this));
        this.refreshLayout.setSlideListener(new DrawRefreshListener(this));
        this.progressBar = (ProgressBar) findView(R.id.ttdp_draw_progress);
        this.closeView = (ImageView) findView(R.id.ttdp_draw_close);
        if (!SettingsManager.getInstance().isDefaultCloseIcon()) {
            this.closeView.setImageDrawable(getHostResources().getDrawable(R.drawable.ttdp_close));
        }
        this.closeView.setOnClickListener(new CloseClickListener(this));
        // 0 and 8 are View.VISIBLE and View.GONE; the icon hides only when params ask for it.
        if (this.params == null || !this.params.mIsHideClose) {
            this.closeView.setVisibility(0);
        } else {
            this.closeView.setVisibility(8);
        }
        this.errorView = (DPErrorView) findView(R.id.ttdp_draw_error_view);
        this.errorView.setRetryListener(new RetryListener(this));
        this.adapter = new DrawAdapter(getHostContext());
        this.adapter.setFeedType(this.feedType);
        this.adapter.setSourceType(this.sourceType);
        this.adapter.setCategory(this.scene);
        this.adapter.setBlockName(this.blockName);
        this.adapter.setAdRequests(this.adRequest, this.adRequestCell, this.adRequestSmall);
        this.adapter.setDrawParams(this.params);
        this.adapter.setHost(new DrawHost(this));
        this.adapter.registerDataSetObserver(this.dataObserver);
        this.viewPager = (VerticalViewPager) findView(R.id.ttdp_draw_pager);
        this.viewPager.setAdapter(this.adapter);
        this.viewPager.setOffscreenPageLimit(1);
        this.viewPager.setMinFlingDistance(SettingsManager.getInstance().getMinFlingDistance());
        this.viewPager.setMinFlingVelocity(SettingsManager.getInstance().getMinFlingVelocity());
        this.viewPager.setMinScrollDistance((float) SettingsManager.getInstance().getMinScrollDistance());
        this.viewPager.addPageChangeListener(new DrawPageChangeListener(this));
    }

    /**
     * Skipped for feed type 2 and when the activity is gone or finishing.
     */
    @Override
    public void refresh() {
        if (getHostActivity() != null && !getHostActivity().isFinishing() && this.feedType != 2) {
            ((DrawPresenter) this.presenter).requestData(false);
        }
    }

    /**
     * Falls back to the params scene when no awake scene was set. It computes the block name
     * before building ad requests, because initAdRequests copies blockName into them. The local
     * cache is filled only with the ad switch at 1, outside luck mode, and for feed types other
     * than 2 and 100.
     */
    @Override
    protected void initData(@Nullable Bundle bundle) {
        if (TextUtils.isEmpty(this.scene)) {
            this.scene = this.params == null ? "" : this.params.mScene;
        }
        EventBus.getInstance().register(this.cellListener);
        refreshBlockName();
        initAdRequests();
        if (this.immersionTracker == null) {
            this.immersionTracker = new ImmersionTracker(this.rootView, this.blockName, "immersion");
        }
        if (SettingsManager.getInstance().getAdSwitch() == 1 && !LuckConfig.isLuckMode()) {
            if (this.feedType != 2 && this.feedType != 100) {
                List<ContentItem> list = DownloadManager.getInstance().cachedItems;
                if (list != null) {
                    // addAll copies the entries into this fragment's own list, so later changes to
                    // the DownloadManager list do not change the list size here.
                    this.localCache.addAll(list);
                }
            }
        }
    }

    /**
     * Empty data is ignored. When not attached it is stashed for loadData. Off the main thread it
     * is dropped without being stored. Otherwise the parsed cells replace the feed as a refresh,
     * unless they are empty or the offline cache was shown instead.
     */
    @Override
    public void setAwakeData(String awakeData) {
        super.setAwakeData(awakeData);
        if (TextUtils.isEmpty(awakeData)) {
            LogUtils.debug("DPDrawFragment", "setAwakeData is null");
            return;
        }
        if (getHostActivity() == null || getHostActivity().isFinishing() || !isAdded()) {
            LogUtils.debug("DPDrawFragment", "setAwakeData is not add");
            this.awakeData = awakeData;
            return;
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            LogUtils.debug("DPDrawFragment", "setAwakeData is not ui thread");
            return;
        }
        if (this.immersionTracker != null) {
            this.immersionTracker.setEnterType("outside");
        }
        this.awakeCells = AwakeDataParser.getInstance().parse(awakeData);
        if (this.awakeCells != null && !this.awakeCells.isEmpty() && !useLocalCacheIfOffline()) {
            this.hasLocalFallback = false;
            this.fallbackShown = false;
            this.offlineFallback = false;
            // Drops every pending message, including the render-slow timer, so it cannot replace
            // the awake cells with the local cache.
            this.messageHandler.removeCallbacksAndMessages(null);
            try {
                // Cleared before the refresh so a later loadData does not replay the same payload.
                this.awakeData = null;
                onDataLoaded(0, true, false, this.awakeCells);
            } catch (Throwable e) {
                LogUtils.error("DPDrawFragment", "setAwakeData refresh error: ", e);
            }
        }
    }

    /**
     * A stashed awake payload takes priority. Otherwise it tries the offline cache, then uses the
     * awake content list, then a preloaded first cell, then a plain request. It always ends by
     * reporting the current network type to the listener.
     */
    @Override
    protected void loadData() {
        super.loadData();
        EventBus.getInstance().register(this.cellListener2);
        boolean hasAwake = this.awakeData != null;
        int netType = NetworkUtils.getNetworkType(getHostContext());
        if (!hasAwake) {
            useLocalCacheIfOffline();
            if (this.awakeParams != null && this.awakeParams.hasData()) {
                // Feed types 3, 12 and 13 ask the presenter for related content seeded by the
                // awake list instead of showing that list directly.
                if (this.feedType == 3 || this.feedType == 12 || this.feedType == 13) {
                    ((DrawPresenter) this.presenter).requestRelated(this.awakeParams.contentList);
                } else if (this.feedType == 2) {
                    this.adapter.appendItems((List) this.awakeParams.contentList);
                    int index = 0;
                    // start at the last selected item
                    for (int i = this.awakeParams.contentList.size() - 1; i >= 0; i--) {
                        if (this.awakeParams.contentList.get(i).isSelected()) {
                            index = i;
                            break;
                        }
                    }
                    this.viewPager.scrollToItem(index, false);
                } else {
                    this.adapter.appendItems(((DrawPresenter) this.presenter).wrapCells(this.awakeParams.contentList));
                }
            } else {
                if (this.feedType != 2) {
                    // No preloaded cell is taken while a local fallback is shown or for feed type
                    // 100; feed type 2 with no awake list requests nothing here.
                    this.fallbackCell = this.hasLocalFallback || this.feedType == 100 ? null : PreloadManager.getInstance().takePreloadedCell();
                    if (this.fallbackCell != null) {
                        List<ContentItem> contentItems = new ArrayList<>();
                        contentItems.add(this.fallbackCell);
                        ((DrawPresenter) this.presenter).requestWithFirst(contentItems);
                    } else {
                        ((DrawPresenter) this.presenter).requestData(false);
                    }
                }
            }
        } else {
            setAwakeData(this.awakeData);
            this.awakeData = null;
        }
        // Passes the same type as old and new so the listener sees the state once at startup.
        this.activityListener.onNetworkChanged(netType, netType);
    }

    /**
     * Scans from the end for the last cell that is neither an ad nor live. Example: [A, B, ad]
     * returns B's group id; returns 0 when no such cell exists.
     */
    @Override
    public long getLastGroupId() {
        if (this.adapter != null) {
            for (int i = this.adapter.getCount() - 1; i >= 0; i--) {
                Object cell = this.adapter.getItemAt(i);
                if (cell instanceof ContentItem) {
                    ContentItem contentItemCell = (ContentItem) cell;
                    if (!contentItemCell.isAd() && !contentItemCell.isLive()) {
                        return contentItemCell.getGroupId();
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public int getContentCount() {
        if (this.adapter != null) {
            return this.adapter.getContentCount();
        }
        return 0;
    }

    public void setDrawParams(@NonNull DPWidgetDrawParams params) {
        this.params = params;
    }

    @Override
    protected Object getLayout() {
        return Integer.valueOf(R.layout.ttdp_frag_draw);
    }

    /**
     * Removes pending messages before the views go away so handleMessage cannot touch a detached
     * pager. It also unregisters both bus listeners, the network listener and the data observer
     * that earlier callbacks registered.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.awakeData = null;
        this.messageHandler.removeCallbacksAndMessages(null);
        EventBus.getInstance().unregister(this.cellListener2);
        EventBus.getInstance().unregister(this.cellListener);
        if (this.adapter != null) {
            this.adapter.detach(this.viewPager);
        }
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                this.loadingDialog.dismiss();
            }
            this.loadingDialog.setListener(null);
            this.loadingDialog = null;
        }
        NetworkChangeReceiver.removeListener(this.activityListener);
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(this.dataObserver);
        }
        if (this.immersionTracker != null) {
            this.immersionTracker.stop();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Message 100 replaces the feed with the local cache only when the cache is non-empty and
        // renderSlow is false; it marks the local fallback first, so the next real result goes
        // through the replacement path in onDataLoaded.
        if (msg.what == 100) {
            // first page rendered too slowly: show the local cache instead
            if (!this.renderSlow && !this.localCache.isEmpty()) {
                this.hasLocalFallback = true;
                if (this.adapter != null) {
                    this.loadStatus = "render_slow";
                    this.adapter.replaceItems((List) this.localCache, (Runnable) null);
                    // Reselects position 0 by hand, since replacing items at position 0 leaves the
                    // selection unchanged.
                    if (this.viewPager.getCurrentItem() == 0) {
                        onPageSelected(this.viewPager.getCurrentItem());
                    }
                }
            }
        } else if (msg.what == 101) {
            ToastUtils.showWithType(getHostActivity(), getHostResources().getString(R.string.ttdp_str_network_error), DPToastType.NETWORK_ERROR);
        }
    }
}
