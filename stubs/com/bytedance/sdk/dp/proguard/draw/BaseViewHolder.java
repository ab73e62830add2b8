// Stand-in for the content SDK's draw page holder: makes its page from the layout hook, binds the item on first
// use and on each rebind, and runs the page hooks under each name the holders implement.
package com.bytedance.sdk.dp.proguard.draw;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.core.view.DrawPagerAdapter;
import com.bytedance.sdk.dp.internal.ad.AdDisplayParams;

public abstract class BaseViewHolder<T> extends DrawPagerAdapter.ViewHolder {
    private boolean viewsBound;

    protected Object getLayoutId() { return null; }

    protected Object getLayoutRes() { return null; }

    protected Object getLayout() { return null; }

    @Override
    protected View createView(ViewGroup parent) {
        Object layout = getLayoutId();
        if (layout == null) layout = getLayoutRes();
        if (layout == null) layout = getLayout();
        if (layout instanceof View) return (View) layout;
        return LayoutInflater.from(parent.getContext()).inflate((Integer) layout, parent, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void bind(Object data, int position) {
        T item = (T) data;
        boolean reused = viewsBound;
        if (!viewsBound) {
            viewsBound = true;
            onBind(item, position, itemView);
            initView(item, position, itemView);
            bindViews(item, position, itemView);
        }
        bindData(reused, item, position, itemView);
        onActive(reused, item, position, itemView);
    }

    @Override
    protected void release() {
        onRecycle();
        unbindData();
        recycle();
    }

    protected void onBind(T data, int position, @NonNull View itemView) {}

    protected void initView(T data, int position, @NonNull View itemView) {}

    protected void bindViews(T data, int position, @NonNull View itemView) {}

    protected void bindData(boolean reused, T data, int position, @NonNull View itemView) {}

    protected void onActive(boolean reused, T data, int position, @NonNull View itemView) {}

    protected void onRecycle() {}

    protected void unbindData() {}

    protected void recycle() {}

    /** The page became the current one. */
    public void onSelected() {
        onShown();
        onShow();
    }

    public void onShown() {}

    public void onShow() {}

    /** The page is no longer the current one. */
    public void onUnselected() {
        onHidden();
    }

    public void onHidden() {}

    public void onStart() {}

    public void onStop() {}

    public void onPause() {}

    public void onResume() {}

    public void onVisibilityChanged(boolean visible) {}

    public void startPlay() {
        onStart();
    }

    public void stopPlay(boolean reset) {
        onStop();
    }

    public void pausePlay() {
        onPause();
    }

    public void resumePlay() {
        onResume();
    }

    /** Hands the hosting activity and the ad callback to the page's ad. */
    public void open(Activity activity, AdDisplayParams params) {
        bindActivity(activity, params);
        onActivityResult(activity, params);
        attachActivity(activity, params);
        render(activity, params);
    }

    public void bindActivity(Activity activity, AdDisplayParams params) {}

    public void onActivityResult(Activity activity, AdDisplayParams params) {}

    public void attachActivity(Activity activity, AdDisplayParams params) {}

    public void render(Activity activity, AdDisplayParams params) {}
}
