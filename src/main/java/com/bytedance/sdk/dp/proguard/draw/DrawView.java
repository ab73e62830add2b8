package com.bytedance.sdk.dp.proguard.draw;

import java.util.List;

/**
 * The draw page as its presenter sees it. The feed callback reports under its own names (showLoading,
 * onFeedResult, getItemCount); they hand on to the page's.
 */
interface DrawView {
    void onDataLoaded(int code, boolean refresh, boolean hasData, List data);

    Object getItem(int position);

    void backRefresh();

    void setLoadingState(boolean loading);

    boolean canBackPress();

    void setLoadEnabled(boolean enabled);

    void refresh();

    long getLastGroupId();

    int getContentCount();

    default void showLoading(boolean loading) {
        setLoadingState(loading);
    }

    /** hasData tells whether the page had items shown before this result. */
    default void onFeedResult(int code, boolean refresh, boolean fromUser, List data) {
        onDataLoaded(code, refresh, getContentCount() > 0, data);
    }

    default int getItemCount() {
        return getContentCount();
    }

    /** The server's extra for the last page; the page keeps none. */
    default void setExtra(String extra) {
    }
}
