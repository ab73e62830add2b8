/*
 * A slide-in comment panel that shows a draw item's comment page in a web view. newInstance builds
 * the URL and stores it with the comment count in the arguments. initData reads them back, and
 * initView binds views and wires the web view, JS bridge and listeners; loadData then loads the
 * URL, or shows the error view when offline. groupId and categoryName come only from the setters,
 * which must run before initData passes them to the tracker. On close the web view may be handed
 * to WebCacheManager, and onDestroy then leaves it alive.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawDragView;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.loading.DPDmtLoadingLayout;
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.core.web.DPWebView;
import com.bytedance.sdk.dp.core.web.WebCacheManager;
import com.bytedance.sdk.dp.core.web.WebCacheRequest;
import com.bytedance.sdk.dp.core.web.WebViewSettings;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.bridge.JsBridge;
import com.bytedance.sdk.dp.internal.bridge.JsMessageListener;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;
import com.bytedance.sdk.dp.internal.url.ReportManager;
import com.bytedance.sdk.dp.internal.url.UrlBuilder;
import com.bytedance.sdk.dp.internal.utils.NetworkUtils;
import com.bytedance.sdk.dp.internal.utils.TextFormatUtils;
import com.bytedance.sdk.dp.core.web.WebViewUtils;
import com.bytedance.sdk.dp.internal.web.WebChromeHandler;
import com.bytedance.sdk.dp.internal.web.WebLoadCallback;
import com.bytedance.sdk.dp.internal.web.WebViewHandler;
import com.bytedance.sdk.dp.proguard.page.ReportPage;

import java.util.concurrent.atomic.AtomicBoolean;

public class DrawCommentFragment extends ReportPage {
    // view
    private ImageView closeView;
    /**
     * When non-null, onBackPressed asks this reply panel to close instead of closing the comment
     * page.
     */
    @Nullable
    DrawCommentWebFragment commentPanel;
    private TextView titleView;
    private DPSwipeBackLayout swipeBackLayout;
    private DPDrawDragView dragView;
    DPWebView webView;
    DPErrorView errorView;
    DPDmtLoadingLayout loadingView;

    CommentTracker commentTracker = new CommentTracker();
    // data
    boolean ready = false;
    private int commentCount;//评论数
    private boolean enableGesture = false;
    AtomicBoolean loadingFlag = new AtomicBoolean(false);
    /**
     * Set once closeCommentFragment has put the web view into WebCacheManager; onDestroy then
     * skips clearing and destroying it.
     */
    private boolean webViewCached = false;

    String url;
    /**
     * Elapsed-realtime stamp taken in initData. On close it is subtracted from the current time to
     * give the cache request's duration: opened at 10000 ms and closed at 13500 ms gives 3500.
     */
    private long startTime;
    JsBridge jsBridge;

    @Nullable
    private CommentFragmentListener fragmentListener;
    String groupId;
    String categoryName;
    int sourceType;
    int commentMode;
    /**
     * Set by setDrawItem. It goes into the cache request on close and to the reply panel, and the
     * JS handler reads its group id.
     */
    ContentItem drawParams;

    /**
     * A null or empty url is replaced by ReportManager.buildCommentUrl(category, groupId) before
     * common parameters are appended. enableFragment chooses between getFragment and getFragment2
     * on the new instance. Only count and url go into the arguments; everything else must come
     * through the setters.
     */
    public static DrawCommentFragment newInstance(boolean enableFragment, int count,
                                                  String url, long groupId, String category) {
        if (TextUtils.isEmpty(url)) {
            url = ReportManager.buildCommentUrl(category, groupId);
        }
        url = UrlBuilder.appendCommonParams(url);
        DrawCommentFragment fragment = new DrawCommentFragment();
        if (enableFragment) {
            fragment.getFragment();
        } else {
            fragment.getFragment2();
        }
        Bundle args = new Bundle();
        args.putInt("key_count", count);
        args.putString("key_url", url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Created with the instance and reused; clickListener serves both the close icon and the view
     * with id ttdp_draw_comment_out.
     */
    private View.OnClickListener clickListener = new CommentOutClickListener(this);
    private WebLoadCallback webCallback = new DrawCommentListener(this);
    private JsMessageListener jsHandler = new DrawCommentJsHandler(this);


    /**
     * Returns early when rootView is null; setFillAfter(true) keeps the panel at the animation's
     * end position.
     */
    private void startCommentInAnimation() {
        if (rootView == null) {
            return;
        }
        rootView.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_in);
        animation.setFillAfter(true);
        rootView.startAnimation(animation);
    }

    /**
     * CloseAnimationListener receives the out-animation's events; fill-after keeps the panel at
     * its end position until it is removed.
     */
    final void startCommentOutAnimation() {
        rootView.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_out);
        animation.setFillAfter(true);
        animation.setAnimationListener(new CloseAnimationListener(this));
        rootView.startAnimation(animation);
    }

    /**
     * With comment caching enabled, the web view is detached and cached under groupId, along with
     * the category, a white background, the content item and the time open, and webViewCached is
     * set. The fragment tagged dp_draw_comment_tag is then removed from both the host's manager
     * and its child manager. The support host is used if present, otherwise the platform host.
     * commitAllowingStateLoss lets the removal run after state is saved, and onClosed is called
     * last.
     */
    final void closeCommentFragment() {
        boolean cache = SettingsManager.getInstance().isCommentCacheEnabled();
        if (cache) {
            WebCacheManager manager = WebCacheManager.getInstance();
            WebCacheRequest request = WebCacheManager.newRequest(groupId);
            request.setWebView(WebViewUtils.detach(webView));
            request.setCategory(categoryName);
            request.setBackgroundColor(AppContextHolder.getContext().getResources().getColor(R.color.ttdp_white_color));
            request.setContent(drawParams);
            long duration = SystemClock.elapsedRealtime() - startTime;
            request.setDuration(duration);
            manager.put(request);
            webViewCached = true;
        }

        if (supportFragment != null) {
            if (supportFragment.getFragmentManager() != null) {
                Fragment fragment = supportFragment.getFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                if (fragment != null) {
                    supportFragment.getFragmentManager().beginTransaction()
                            .remove(fragment).commitAllowingStateLoss();
                }
            }
            if (supportFragment.getChildFragmentManager() != null) {
                Fragment fragment = supportFragment.getChildFragmentManager().findFragmentByTag(
                        "dp_draw_comment_tag");
                if (fragment != null) {
                    supportFragment.getChildFragmentManager().beginTransaction()
                            .remove(fragment).commitAllowingStateLoss();
                }
            }
        } else if (hostFragment != null) {
            android.app.Fragment startFragment = hostFragment;
            if (startFragment.getFragmentManager() != null) {
                android.app.Fragment fragment = startFragment.getFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                if (fragment != null) {
                    startFragment.getFragmentManager().beginTransaction()
                            .remove(fragment).commitAllowingStateLoss();
                }
            }
            // Platform fragments have getChildFragmentManager only from API 17, hence the version
            // check.
            if (Build.VERSION.SDK_INT >= 17 && startFragment.getChildFragmentManager() != null) {
                android.app.Fragment fragment = startFragment.getChildFragmentManager().findFragmentByTag(
                        "dp_draw_comment_tag");
                if (fragment != null) {
                    startFragment.getChildFragmentManager().beginTransaction()
                            .remove(fragment).commitAllowingStateLoss();
                }
            }
        }
        CommentFragmentListener listener = fragmentListener;
        if (listener != null) {
            listener.onClosed(this);
        }
    }

    /**
     * The bridge is released first. The web view is cleared and destroyed only if the cache did
     * not take it, and view references are dropped before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        if (jsBridge != null) {
            jsBridge.release();
        }
        if (!webViewCached) {
            WebViewUtils.clear(getContext(), webView);
            WebViewUtils.destroy(webView);
        }
        webView = null;
        titleView = null;
        closeView = null;
        rootView = null;
        super.onDestroy();
    }

    /**
     * Zoom and the web cache are turned off. The bridge routes JS messages to jsHandler, and both
     * the web view client and the chrome client report to the same webCallback.
     */
    private void initWebView() {
        webView.setOnScrollListener(new DrawWebLoadListener(this));
        WebViewSettings settings = WebViewSettings.with(getActivity());
        settings.setZoomEnabled(false);
        settings.setCacheEnabled(false);
        settings.apply(webView);

        JsBridge bridge = JsBridge.create(webView);
        bridge.setListener(jsHandler);
        jsBridge = bridge;
        webView.setWebViewClient(new WebViewHandler(webCallback));
        webView.setWebChromeClient(new WebChromeHandler(webCallback));
    }

    @Override
    protected void initView(View root) {
        startCommentInAnimation();

        // bind resource
        dragView = (DPDrawDragView) findView(R.id.ttdp_draw_comment_container);
        swipeBackLayout = (DPSwipeBackLayout) findView(R.id.ttdp_draw_comment_swipeback);
        webView = (DPWebView) findView(R.id.ttdp_draw_comment_web);
        loadingView = (DPDmtLoadingLayout) findView(R.id.ttdp_loading_view);
        errorView = (DPErrorView) findView(R.id.ttdp_draw_comment_error_view);
        titleView = (TextView) findView(R.id.ttdp_draw_comment_title);
        closeView = (ImageView) findView(R.id.ttdp_draw_comment_close);

        // set data
        String countStr = getResources().getString(R.string.ttdp_str_comment_count,
                TextFormatUtils.formatCount(commentCount, 2));
        titleView.setText(countStr);

        // add listener
        swipeBackLayout.setEnableGesture(enableGesture);
        swipeBackLayout.setContentView(dragView);
        swipeBackLayout.setEnableShadow(false);
        swipeBackLayout.addSwipeListener(new DeviceUtil(this));
        dragView.setListener(new DragViewListener(this));
        closeView.setOnClickListener(clickListener);
        findView(R.id.ttdp_draw_comment_out).setOnClickListener(clickListener);
        errorView.setBackgroundColor(getResources().getColor(R.color.ttdp_white_color));
        errorView.setTipText(getResources().getString(R.string.ttdp_str_draw_comment_error));
        errorView.setTipColor(getResources().getColor(R.color.ttdp_webview_error_text_color));
        errorView.setBtnTvColor(getResources().getColor(R.color.ttdp_draw_comment_error_btn_color));
        errorView.setBtnBackground(R.drawable.ttdp_shape_draw_error_btn_white_bg);
        errorView.setRetryListener(new ReportClickListener(this));

        initWebView();
        // The loading view starts out visible. It is hidden when the page sends a trackEvent
        // message, or by loadData when offline.
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData(@Nullable Bundle saved) {
        startTime = SystemClock.elapsedRealtime();
        if (getArguments() != null) {
            commentCount = getArguments().getInt("key_count");
            url = getArguments().getString("key_url");
        }
        commentTracker.setup(groupId, categoryName);
    }

    @Override
    protected void loadData() {
        if (!NetworkUtils.isConnected(getContext())) {
            webView.setVisibility(View.GONE);
            errorView.show(true);
            loadingView.setVisibility(View.INVISIBLE);
        } else {
            webView.loadUrl(url);
            CommentFragmentListener listener = fragmentListener;
            if (listener != null) {
                listener.onShown(this);
            }
        }
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.ttdp_frag_draw_comment;
    }

    public DrawCommentFragment setDrawParams(DPWidgetDrawParams params) {
        return this;
    }

    public DrawCommentFragment setDrawItem(ContentItem item) {
        drawParams = item;
        return this;
    }

    public DrawCommentFragment setFragmentListener(CommentFragmentListener listener) {
        this.fragmentListener = listener;
        return this;
    }

    public DrawCommentFragment setCategory(String categoryName) {
        this.categoryName = categoryName;
        return this;
    }

    public DrawCommentFragment setSourceType(int sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public DrawCommentFragment setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public DrawCommentFragment setCommentMode(int mode) {
        this.commentMode = mode;
        return this;
    }

    /**
     * With a reply panel open, it asks the panel to close and returns false. Otherwise it clicks
     * the close icon, which runs clickListener, and returns true; it returns true even when
     * neither exists.
     */
    public boolean onBackPressed() {
        if (commentPanel != null) {
            commentPanel.triggerClose();
            return false;
        } else if (closeView != null) {
            // can back
            closeView.performClick();
        }
        return true;
    }
}
