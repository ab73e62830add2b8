package com.bytedance.sdk.dp.proguard.news;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.dp.proguard.base.ReportPage;

/**
 * Keeps currentTabPos on the selected channel and tells the pages which one is now in view.
 */
class NewsTabPageChangeListener implements ViewPager.OnPageChangeListener {

    final NewsTabFragment fragment;

    NewsTabPageChangeListener(NewsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        int old = fragment.currentTabPos;
        fragment.currentTabPos = position;
        if (fragment.pagerAdapter == null || old == position) {
            return;
        }
        ReportPage oldPage = fragment.pagerAdapter.getPage(old);
        if (oldPage != null) {
            oldPage.onVisibleChanged(false);
        }
        ReportPage page = fragment.pagerAdapter.getPage(position);
        if (page != null) {
            page.onVisibleChanged(true);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
