/*
 * Hosts the news channel tabs: a sliding tab strip over a view pager with one page per channel.
 * onCreateData loads the channels for the widget scene and registers a channel-change listener,
 * initViews finds the views and calls setupViewPager, and destroy unregisters the listener and
 * releases this widget's ads. currentTabPos is the page that visibility, hidden state, refresh and
 * scroll-to-top calls are forwarded to. indexOfChannel and channelIdAt delegate to pagerAdapter,
 * so they need setupViewPager to have run first.
 */
package com.bytedance.sdk.dp.proguard.news;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.bunews.tab.NewsPagerAdapter;
import com.bytedance.sdk.dp.core.bunews.tab.NewsPagerSlidingTab;
import com.bytedance.sdk.dp.core.bunews.tab.NewsTabItem;
import com.bytedance.sdk.dp.core.bunews.tab.NewsViewPager;
import com.bytedance.sdk.dp.internal.ad.AdManager;
import com.bytedance.sdk.dp.internal.bus.EventBus;
import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.internal.common.LuckHelper;
import com.bytedance.sdk.dp.internal.model.Channel;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;
import com.bytedance.sdk.dp.internal.utils.ChannelManager;
import com.bytedance.sdk.dp.internal.utils.DimenUtils;
import com.bytedance.sdk.dp.proguard.base.BaseFragment;
import com.bytedance.sdk.dp.proguard.base.BasePresenter;
import com.bytedance.sdk.dp.proguard.base.ReportPage;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻 - 信息流标签模块的 Fragment
 */
public class NewsTabFragment extends BaseFragment implements NewsTabView {

    /**
     * Refilled in place by loadChannels. buildTabItems reads it.
     */
    private List<Channel> channelList = new ArrayList<>();
    private NewsPagerSlidingTab tabLayout;
    private NewsViewPager viewPager;
    NewsPagerAdapter pagerAdapter;
    private DPWidgetNewsParams params;

    /**
     * A non-empty id takes precedence over the index in getCurrentChannelId.
     */
    private String selectedChannelId = null;
    private int selectedChannelIndex = -1;

    /**
     * Starts at 0 and is set by setupViewPager from the current channel id.
     */
    int currentTabPos;
    private ViewPager.OnPageChangeListener pageChangeListener = new NewsTabPageChangeListener(this);

    /**
     * Registered in onCreateData.
     */
    private EventListener channelChangeListener = new TabSwitchListener(this);

    /**
     * Uses an empty scene when params was never set, so setParams must come before the data is
     * created.
     */
    private void loadChannels() {
        channelList.clear();
        channelList.addAll(ChannelManager.getChannels(params == null ? "" : params.mScene));
    }

    /**
     * Returns null, not an empty list, when there are no channels. Tab texts are adjusted by the
     * recommend tab mode: with mode 0 a tab labelled "推荐" shows "首页", with mode 1 the reverse
     * happens, and any other mode keeps the channel name.
     */
    private List<NewsTabItem> buildTabItems() {
        List<NewsTabItem> itemList = new ArrayList<>();
        if (channelList.isEmpty()) {
            return null;
        }
        for (Channel item : channelList) {
            NewsTabItem tabItem = new NewsTabItem(new NewsPagerSlidingTab.TabInfo(
                    item.getCategory(),
                    item.getName()));
            if ("推荐".contentEquals(tabItem.getTab().getText())
                    && SettingsManager.getInstance().getRecommendTabMode() == 0) {
                tabItem.getTab().setText("首页");
            }
            if ("首页".contentEquals(tabItem.getTab().getText())
                    && SettingsManager.getInstance().getRecommendTabMode() == 1) {
                tabItem.getTab().setText("推荐");
            }
            itemList.add(tabItem);
        }
        return itemList;
    }

    protected int indexOfChannel(String channelId) {
        return pagerAdapter.indexOf(channelId);
    }

    protected String channelIdAt(int index) {
        return pagerAdapter.getChannelIdAt(index);
    }

    public void setParams(@NonNull DPWidgetNewsParams params) {
        this.params = params;
    }

    protected NewsTabPresenter newPresenter() {
        return new NewsTabPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.ttdp_news_frag_tabs;
    }

    @Override
    protected void onCreateData(@Nullable Bundle savedInstanceState) {
        loadChannels();
        EventBus.getInstance().register(channelChangeListener);
    }

    @Override
    protected void initViews(View rootView) {
        attachLuck(LuckHelper.create(getHostContext(), DPLuck.SCENE_NEWS_FEED_TABS));
        tabLayout = (NewsPagerSlidingTab) findView(R.id.ttdp_news_tab_channel);
        viewPager = (NewsViewPager) findView(R.id.ttdp_news_vp_content);
        setupViewPager();
    }

    /**
     * An id that is not found (a negative index) falls back to 0. Because getCurrentChannelId
     * returns "" rather than null by default, the lookup runs whenever the adapter exists.
     */
    private int findInitialTabPos() {
        if (getCurrentChannelId() != null && pagerAdapter != null) {
            int idx = indexOfChannel(getCurrentChannelId());
            if (idx >= 0) {
                return idx;
            }
        }
        return 0;
    }

    /**
     * Clamps the limit to between 1 and the channel count. A limit of 0 or less means all pages.
     * With 8 channels, a limit of 0 gives 8, 3 gives 3 and 12 gives 8.
     */
    private int computeOffscreenLimit(int channelCount) {
        int limited = params != null ? params.mOffscreenPageLimit : 0;
        if (limited <= 0) {
            limited = channelCount;
        }
        if (limited < 1) {
            limited = 1;
        }
        if (limited > channelCount) {
            limited = channelCount;
        }
        return limited;
    }

    /**
     * Support fragments use their child manager. Platform fragments use the child manager only
     * from JELLY_BEAN_MR1 on, because earlier platform fragments lack getChildFragmentManager. The
     * adapter is attached even with no tabs, but items, the offscreen limit and the current page
     * are set only when tabs exist. A "last_selected_item_pos" argument, when present, chooses the
     * page shown.
     */
    public void setupViewPager() {
        if (isSupportFragment()) {
            FragmentManager fragmentManager = supportFragment.getChildFragmentManager();
            pagerAdapter = new NewsPagerAdapter(getHostActivity(), fragmentManager,
                    params);
        } else {
            android.app.FragmentManager fragmentManager = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ?
                    platformFragment.getChildFragmentManager() : platformFragment.getFragmentManager();
            pagerAdapter = new NewsPagerAdapter(getHostActivity(), fragmentManager,
                    params);
        }
        List<NewsTabItem> tabItems = buildTabItems();
        viewPager.setAdapter(pagerAdapter);
        if (tabItems != null && !tabItems.isEmpty()) {
            viewPager.setOffscreenPageLimit(computeOffscreenLimit(tabItems.size()));
            pagerAdapter.setItems(tabItems);
            pagerAdapter.notifyDataSetChanged();

            currentTabPos = findInitialTabPos();
            if (getArgs() != null && getArgs().containsKey("last_selected_item_pos")) {
                viewPager.setCurrentItem(getArgs().getInt("last_selected_item_pos"), false);
            } else {
                viewPager.setCurrentItem(currentTabPos);
            }
        }

        tabLayout.setViewPager(viewPager);
        tabLayout.setOnPageChangeListener(pageChangeListener);
        //进行栏目tab的相关设置
        tabLayout.setRoundCornor(true);
        tabLayout.setEnableIndicatorAnim(true);
        // Color.parseColor throws IllegalArgumentException if the configured string is not a
        // colour it understands.
        tabLayout.setIndicatorColor(Color.parseColor(SettingsManager.getInstance().getNewsTabIndicatorColor()));
        tabLayout.setIndicatorWidth(DimenUtils.dp2px(20.0F));
    }

    @Override
    protected void initData() {
        super.initData();
    }

    protected String getDefaultChannelId() {
        return "";
    }

    /**
     * The choice order is: the selected id, then the id at the selected index, then the default,
     * which is "" here.
     */
    public String getCurrentChannelId() {
        if (!TextUtils.isEmpty(this.selectedChannelId)) {
            return this.selectedChannelId;
        } else if (this.selectedChannelIndex >= 0) {
            return channelIdAt(this.selectedChannelIndex);
        } else {
            return getDefaultChannelId();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * params.hashCode() matches the widget hash code that BaseNewsAdHolder puts in the default ad
     * requests, so this releases the ads made for this widget.
     */
    @Override
    public void destroy() {
        super.destroy();
        // The channel-change listener registered in onCreateData is removed with the fragment.
        EventBus.getInstance().unregister(channelChangeListener);
        if (params != null) {
            AdManager.getInstance().release(params.hashCode());
        }
    }

    /**
     * Forwards the change only to the page at currentTabPos, and only if the adapter has a page
     * there.
     */
    @Override
    public void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        NewsPagerAdapter pageAdapter = pagerAdapter;
        if (pageAdapter != null && currentTabPos >= 0) {
            ReportPage page = pageAdapter.getPage(currentTabPos);
            if (page != null) {
                page.onVisibleChanged(isVisible);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        NewsPagerAdapter pageAdapter = pagerAdapter;
        if (pageAdapter != null && currentTabPos >= 0) {
            ReportPage page = pageAdapter.getPage(currentTabPos);
            if (page != null) {
                page.onHiddenChanged(hidden);
            }
        }
    }

    /**
     * Does nothing while the host activity is missing or finishing, or before the adapter exists.
     * Otherwise only the current tab's page is refreshed.
     */
    @Override
    public void refresh() {
        if (getHostActivity() == null || getHostActivity().isFinishing()) {
            return;
        }
        if (pagerAdapter != null) {
            pagerAdapter.refresh(currentTabPos);
        }
    }

    @Override
    public void onDataChanged(boolean isEmpty, List channelList) {

    }

    /**
     * Has the same guards as refresh and acts only on the current tab.
     */
    @Override
    public void scrollToTop() {
        if (getHostActivity() == null || getHostActivity().isFinishing()) {
            return;
        }
        if (pagerAdapter != null) {
            pagerAdapter.scrollToTop(currentTabPos);
        }
    }
}
