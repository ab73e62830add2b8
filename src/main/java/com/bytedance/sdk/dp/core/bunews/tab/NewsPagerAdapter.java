package com.bytedance.sdk.dp.core.bunews.tab;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.proguard.base.BaseFragment;
import com.bytedance.sdk.dp.proguard.base.ReportPage;
import com.bytedance.sdk.dp.proguard.news.NewsOneTabFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One news list page per channel tab; each page is a NewsOneTabFragment for the tab's category.
 */
public class NewsPagerAdapter extends FragmentPagerAdapter {

    private final DPWidgetNewsParams params;
    private final List<NewsTabItem> items = new ArrayList<>();
    private final SparseArray<BaseFragment> pages = new SparseArray<>();

    public NewsPagerAdapter(Activity activity, FragmentManager fragmentManager, DPWidgetNewsParams params) {
        super(fragmentManager);
        this.params = params;
    }

    /** Pages of platform fragments are not hosted by this build, whose hosts are androidx activities. */
    public NewsPagerAdapter(Activity activity, android.app.FragmentManager fragmentManager, DPWidgetNewsParams params) {
        super(null);
        throw new UnsupportedOperationException("platform fragment hosts are not supported");
    }

    public void setItems(List<NewsTabItem> tabItems) {
        items.clear();
        items.addAll(tabItems);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        NewsOneTabFragment fragment = new NewsOneTabFragment();
        Bundle args = new Bundle();
        args.putString("key_category", getChannelIdAt(position));
        fragment.setArguments(args);
        if (params != null) {
            fragment.setParams(params);
        }
        return fragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object page = super.instantiateItem(container, position);
        if (page instanceof BaseFragment) {
            pages.put(position, (BaseFragment) page);
        }
        return page;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getTab(position).getTitle();
    }

    public NewsPagerSlidingTab.Tab getTab(int position) {
        return items.get(position).getTab();
    }

    /** Shows a tab's new title. */
    public void updateTab(int position) {
        notifyDataSetChanged();
    }

    public String getChannelIdAt(int position) {
        return position >= 0 && position < items.size() ? items.get(position).getTab().getCategory() : null;
    }

    public int indexOf(String channelId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getTab().getCategory().equals(channelId)) {
                return i;
            }
        }
        return -1;
    }

    public ReportPage getPage(int position) {
        return pages.get(position);
    }

    public void refresh(int position) {
        BaseFragment page = pages.get(position);
        if (page != null) {
            page.refresh();
        }
    }

    public void scrollToTop(int position) {
        BaseFragment page = pages.get(position);
        if (page != null) {
            page.scrollToTop();
        }
    }
}
