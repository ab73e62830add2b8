// Stand-in for the content SDK's base fragment: inflates getLayoutId (a layout id or a View), makes the presenter,
// and runs onInit, initData, initView, loadData, onShow and onHide (shown = resumed, visible and not hidden). This
// stand-in hosts in androidx only: supportFragment is the fragment itself, the platform-fragment fields stay null.
// Each hook runs under every name its subclasses use (getLayoutId or getLayout, onCreated after onCreate's own).
package com.bytedance.sdk.dp.proguard.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment implements ReportPage {
    public View rootView;
    public Fragment supportFragment;
    protected android.app.Fragment hostFragment;
    public android.app.Fragment appFragment;
    public BasePresenter presenter;
    private boolean shown;

    protected void onInit(@Nullable Bundle bundle) {}

    protected BasePresenter createPresenter() { return null; }

    protected Object getLayoutId() { return getLayout(); }

    protected Object getLayout() { return null; }

    protected void initView(View view) {}

    protected void initData(@Nullable Bundle savedInstanceState) {}

    protected void loadData() {}

    protected void onShow() { onVisible(); }

    protected void onHide() { onInvisible(); }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInit(getArguments());
        supportFragment = this;
        initArguments(getArguments());
        onCreateData(savedInstanceState);
        onCreated();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Object layout = getLayoutId();
        rootView = layout instanceof View ? (View) layout : inflater.inflate((Integer) layout, container, false);
        presenter = createPresenter();
        if (presenter != null) presenter.attachView(this);
        initData(savedInstanceState);
        initView(rootView);
        initViews(rootView);
        initData();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
        onBindData();
        onLoad();
    }

    @Override
    public void onDestroyView() {
        onDetachView();
        if (presenter != null) presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateShown();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateShown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateShown();
    }

    @Override
    public void onVisibleChanged(boolean visible) {
        updateShown();
    }

    private void updateShown() {
        boolean now = isResumed() && !isHidden() && getUserVisibleHint();
        if (now == shown) return;
        shown = now;
        if (now) {
            onShow();
            onReportFinish();
        } else onHide();
    }

    public boolean isPageVisible() { return shown; }

    public View findView(int id) { return rootView == null ? null : rootView.findViewById(id); }

    public View findViewById(int id) { return findView(id); }

    public android.content.res.Resources getHostResources() { return getResources(); }

    public boolean isSupportFragment() { return true; }

    public Fragment getSupportFragment() { return supportFragment; }

    public android.app.Fragment getHostFragment() { return hostFragment; }

    public Context getHostContext() { return getContext(); }

    public Activity getHostActivity() { return getActivity(); }

    /** The fragment to add to an androidx host. */
    public Fragment getFragment() {
        supportFragment = this;
        return this;
    }

    /** The platform fragment for a host of the other kind; this stand-in has none. */
    public android.app.Fragment getFragment2() { return hostFragment; }

    /** After the views: binds the data and starts the first load. */
    protected void onBindData() {}

    public void onLoad() {}

    /** Before the views go: undoes what onBindData registered. */
    public void onDetachView() {}

    public void destroy() {}

    @Override
    public void onDestroy() {
        destroy();
        super.onDestroy();
    }

    public void refresh() {}

    public void backRefresh() {}

    public void scrollToTop() {}

    protected BasePresenter getPresenter() { return presenter; }

    public View findById(int id) { return findView(id); }

    /** The luck (reward) widget of the page; this stand-in has none to bind. */
    protected void bindLuck(Object luck) {}

    protected android.app.Fragment platformFragment;

    /** Before the presenter: reads the arguments. */
    protected void initArguments(@Nullable Bundle bundle) {}

    /** Before the views: makes the page's data. */
    protected void onCreateData(@Nullable Bundle savedInstanceState) {}

    protected void initViews(View view) {}

    protected void initData() {}

    /** The page came into view (resumed, visible, not hidden). */
    protected void onVisible() {}

    protected void onInvisible() {}

    protected void attachLuck(Object luck) { bindLuck(luck); }

    public Bundle getArgs() { return getArguments(); }

    public Bundle getFragArguments() { return getArguments(); }

    public Context getFragContext() { return getContext(); }

    public android.content.res.Resources getFragResources() { return getResources(); }

    public Activity getFragActivity() { return getActivity(); }

    protected void onCreated() {}

    /** Back on screen after a report: the page tells its outcome. */
    public void onReportFinish() {}

    /** Content handed in from outside (a push or a link) for the page to show. */
    public void setAwakeData(String awakeData) {}

    /** The report page of this page, for an androidx host and for a platform host. */
    public Fragment getReportFragment() { return null; }

    public android.app.Fragment getReportFragment2() { return null; }

    /** A view laid over the page (a luck widget). */
    protected void addOverlayView(View view) {
        if (view != null && rootView instanceof ViewGroup) ((ViewGroup) rootView).addView(view);
    }
}
