package com.bytedance.sdk.dp.core.bunews.tab;

/**
 * One channel of the news pager: its tab (category and title).
 */
public class NewsTabItem {

    private final NewsPagerSlidingTab.Tab tab;

    public NewsTabItem(NewsPagerSlidingTab.Tab tab) {
        this.tab = tab;
    }

    public NewsPagerSlidingTab.Tab getTab() {
        return tab;
    }
}
