/*
 * Shows comments for a draw item in a web view, inside a drag container wrapped by a swipe-back
 * layout. The panel slides in when its view is built and slides out on close. The chained setters
 * store the URL, comment count, gesture flag and compact flag, and initView reads them. loadData
 * either shows the error view or loads the URL. removeCommentFragment takes any fragment tagged
 * dp_draw_comment2_tag out of the host fragment's managers and then reports the close.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.utils.DimenUtils;
import com.bytedance.sdk.dp.internal.utils.NetworkUtils;
import com.bytedance.sdk.dp.core.view.DPDrawDragView;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.core.web.DPWebView;
import com.bytedance.sdk.dp.proguard.page.ReportPage;

import java.util.concurrent.atomic.AtomicBoolean;

public class DrawCommentWebFragment extends ReportPage {

    String url;
    DPWebView webView;
    DPErrorView errorView;
    private DPDrawDragView dragView;
    private TextView titleView;
    private ImageView closeView;
    private View lineView;
    private CommentFragmentListener fragmentListener;
    private int commentCount;
    private DPSwipeBackLayout swipeBackLayout;
    private boolean compactTitle = false;
    private boolean gestureEnabled = false;
    AtomicBoolean loaded = new AtomicBoolean(false);

    /**
     * The close icon and the area outside the panel share this listener, so both close the same
     * way.
     */
    private View.OnClickListener closeClickListener = new CommentCloseClickListener(this);

    /**
     * application chooses between getFragment() and getFragment2(), the same pair showFragment
     * uses for the support and platform managers.
     */
    public static DrawCommentWebFragment newInstance(boolean application, ContentItem item, String category, String url, int commentCount) {
        DrawCommentWebFragment fragment = new DrawCommentWebFragment();
        fragment.setDrawItem(item);
        fragment.setCategory(category);
        fragment.setUrl(url);
        fragment.setCommentCount(commentCount);
        if (application) {
            fragment.getFragment();
        } else {
            fragment.getFragment2();
        }
        return fragment;
    }

    /**
     * setFillAfter keeps the panel at the final frame instead of snapping back. The null check
     * makes this a no-op once onDestroy has cleared rootView.
     */
    private void showCommentAnimation() {
        if (rootView != null) {
            rootView.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_in);
            animation.setFillAfter(true);
            rootView.startAnimation(animation);
        }
    }

    /**
     * Clears any running animation first so the slide-out replaces it. rootView must be set here,
     * so this is only valid before onDestroy clears it.
     */
    final void hideCommentAnimation() {
        rootView.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_out);
        animation.setFillAfter(true);
        animation.setAnimationListener(new CommentOutAnimationListener(this));
        rootView.startAnimation(animation);
    }

    /**
     * Searches both the parent and the child manager of whichever host fragment is set, because
     * showFragment may have added the page to either. commitAllowingStateLoss lets the removal go
     * ahead after the host has saved its state. The listener is told in every case, including when
     * no tagged fragment was found.
     */
    final void removeCommentFragment() {
        if (supportFragment != null) {
            if (supportFragment.getFragmentManager() != null) {
                Fragment tagFragment = supportFragment.getFragmentManager().findFragmentByTag("dp_draw_comment2_tag");
                if (tagFragment != null) {
                    supportFragment.getFragmentManager().beginTransaction().remove(tagFragment).commitAllowingStateLoss();
                }
            }

            if (supportFragment.getChildFragmentManager() != null) {
                Fragment tagFragment = supportFragment.getChildFragmentManager().findFragmentByTag("dp_draw_comment2_tag");
                if (tagFragment != null) {
                    supportFragment.getChildFragmentManager().beginTransaction().remove(tagFragment).commitAllowingStateLoss();
                }
            }
        } else if (appFragment != null) {
            if (appFragment.getFragmentManager() != null) {
                android.app.Fragment tagFragment = appFragment.getFragmentManager().findFragmentByTag("dp_draw_comment2_tag");
                if (tagFragment != null) {
                    appFragment.getFragmentManager().beginTransaction().remove(tagFragment).commitAllowingStateLoss();
                }
            }
            // A platform fragment's child manager exists only from API 17, so older devices check
            // only the parent manager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (appFragment.getChildFragmentManager() != null) {
                    android.app.Fragment tagFragment = appFragment.getChildFragmentManager().findFragmentByTag("dp_draw_comment2_tag");
                    if (tagFragment != null) {
                        appFragment.getChildFragmentManager().beginTransaction().remove(tagFragment).commitAllowingStateLoss();
                    }
                }
            }
        }
        if (fragmentListener != null) {
            fragmentListener.onFragmentClosed(this);
        }
    }

    public DrawCommentWebFragment setFragmentListener(CommentFragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
        return this;
    }

    /**
     * The support manager wins when both are given, and with neither nothing is added. The tag is
     * what removeCommentFragment later looks up.
     */
    public void showFragment(FragmentManager fm, android.app.FragmentManager afm, @IdRes int id) {
        if (fm != null) {
            fm.beginTransaction().replace(id, getFragment(), "dp_draw_comment2_tag").commitAllowingStateLoss();
        } else if (afm != null) {
            afm.beginTransaction().replace(id, getFragment2(), "dp_draw_comment2_tag").commitAllowingStateLoss();
        }
    }

    public DrawCommentWebFragment setDrawItem(ContentItem item) {
        return this;
    }

    public DrawCommentWebFragment setCategory(String categoryStrCurrent) {
        return this;
    }

    public DrawCommentWebFragment setCategoryName(String categoryName) {
        return this;
    }

    public DrawCommentWebFragment setCommentCount(int commentCount) {
        this.commentCount = commentCount;
        return this;
    }

    public DrawCommentWebFragment setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Stores the flag for initView and applies it at once if the layout already exists, so the
     * call works before or after the view is built.
     */
    public DrawCommentWebFragment setEnableGesture(boolean enable) {
        this.gestureEnabled = enable;
        if (swipeBackLayout != null) {
            swipeBackLayout.setEnableGesture(enable);
        }
        return this;
    }

    public DrawCommentWebFragment setGroupId(String groupId) {
        return this;
    }

    // the fragment itself is made by newInstance
    public DrawCommentWebFragment prepare() {
        return this;
    }

    public DrawCommentWebFragment setCompactTitle() {
        this.compactTitle = true;
        return this;
    }

    @Override
    public void onDestroy() {
        // The web view is released and destroyed before its reference is cleared and before the
        // superclass runs.
        com.bytedance.sdk.dp.core.web.WebViewUtils.release(getContext(), webView);
        com.bytedance.sdk.dp.core.web.WebViewUtils.destroy(webView);
        webView = null;
        titleView = null;
        closeView = null;
        rootView = null;
        super.onDestroy();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.ttdp_frag_draw_comment2;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // no-op
    }

    @Override
    protected void initView(View view) {
        showCommentAnimation();

        dragView = (DPDrawDragView) findViewById(R.id.ttdp_draw_comment_container);
        swipeBackLayout = (DPSwipeBackLayout) findViewById(R.id.ttdp_draw_comment_swipeback);
        webView = (DPWebView) findViewById(R.id.ttdp_draw_comment_web);
        errorView = (DPErrorView) findViewById(R.id.ttdp_draw_comment_error_view);
        titleView = (TextView) findViewById(R.id.ttdp_draw_comment_title);
        closeView = (ImageView) findViewById(R.id.ttdp_draw_comment_close);
        lineView = findViewById(R.id.ttdp_draw_comment_line);
        // The title uses the count stored by setCommentCount, so the count must be set before the
        // view is built.
        String str = getResources().getString(R.string.ttdp_str_comment_count2, String.valueOf(commentCount));
        titleView.setText(str);
        swipeBackLayout.setEnableGesture(gestureEnabled);
        // The swipe-back layout moves the drag container, with its edge shadow turned off.
        swipeBackLayout.setContentView(dragView);
        swipeBackLayout.setEnableShadow(false);
        swipeBackLayout.addSwipeListener(new CommentSwipeListener(this));
        dragView.setListener(new CommentDragListener(this));
        closeView.setOnClickListener(closeClickListener);
        // Compact mode hides the divider and uses 13sp text in a 43dp bar. Full mode shows the
        // divider and uses 17sp text in a 54dp bar.
        if (compactTitle) {
            lineView.setVisibility(View.GONE);
            titleView.setTextSize(13);
            FrameLayout flTitle = (FrameLayout) titleView.getParent();
            ViewGroup.LayoutParams params = flTitle.getLayoutParams();
            params.height = DimenUtils.dp2px(43);
            flTitle.setLayoutParams(params);
        } else {
            lineView.setVisibility(View.VISIBLE);
            titleView.setTextSize(17);
            FrameLayout flTitle = (FrameLayout) titleView.getParent();
            ViewGroup.LayoutParams params = flTitle.getLayoutParams();
            params.height = DimenUtils.dp2px(54);
            flTitle.setLayoutParams(params);
        }
        View vOut = findViewById(R.id.ttdp_draw_comment_out);
        vOut.setOnClickListener(closeClickListener);
        // If the outside view's params are not LinearLayout params, the cast throws and the layout
        // is left alone. Weight 230 in compact mode gives the outside area a share of the free
        // space; weight 0 gives it none.
        try {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vOut.getLayoutParams();
            if (compactTitle) {
                params.weight = 230;
            } else {
                params.weight = 0;
            }
            vOut.setLayoutParams(params);
        } catch (Throwable ignored) {
        }
        errorView.setBackgroundColor(getResources().getColor(R.color.ttdp_white_color));
        errorView.setTipText(getResources().getString(R.string.ttdp_str_draw_comment_error));
        errorView.setTipColor(getResources().getColor(R.color.ttdp_webview_error_text_color));
        errorView.setBtnTvColor(getResources().getColor(R.color.ttdp_draw_comment_error_btn_color));
        errorView.setBtnBackground(R.drawable.ttdp_shape_draw_error_btn_white_bg);

        errorView.setRetryListener(new CommentRetryListener(this));

        setupWebView();
    }

    /**
     * Goes through the close icon's listener, so it does nothing before initView or after
     * onDestroy.
     */
    public void triggerClose() {
        if (closeView != null) {
            closeView.performClick();
        }
    }

    @Override
    protected void loadData() {
        // With no connection the web view is hidden and the error view shown, and the listener is
        // not told. Only a started load calls onFragmentLoad.
        if (!NetworkUtils.isConnected(getContext())) {
            webView.setVisibility(View.GONE);
            errorView.show(true);
        } else {
            webView.loadUrl(url);
            if (fragmentListener != null) {
                fragmentListener.onFragmentLoad(this);
            }
        }
    }

    /**
     * Cache and zoom are turned off. Both clients share webCallback, so page and chrome events
     * reach one handler.
     */
    private void setupWebView() {
        com.bytedance.sdk.dp.core.web.WebViewSettings webHelper = com.bytedance.sdk.dp.core.web.WebViewSettings.with(getHostActivity());
        webHelper.enableCache(false);
        webHelper.enableZoom(false);
        webHelper.apply(webView);
        webView.setWebViewClient(new com.bytedance.sdk.dp.internal.web.WebViewHandler(webCallback));
        webView.setWebChromeClient(new com.bytedance.sdk.dp.internal.web.WebChromeHandler(webCallback));
    }

    /**
     * Field initializers run at construction, so this is set before initView calls setupWebView.
     */
    private com.bytedance.sdk.dp.internal.web.WebLoadCallback webCallback = new CommentWebCallback(this);

}
