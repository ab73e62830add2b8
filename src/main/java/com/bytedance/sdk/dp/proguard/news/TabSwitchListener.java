/*
 * Renames one pager tab when a news mode event arrives on the bus. It finds the first tab whose
 * title matches either of the two names, sets the title for the new mode and asks the adapter to
 * redraw that tab. Other events, a missing adapter and the absence of a matching tab are ignored.
 */
package com.bytedance.sdk.dp.proguard.news;

import com.bytedance.sdk.dp.core.bunews.tab.NewsPagerSlidingTab;
import com.bytedance.sdk.dp.internal.bus.BusEvent;
import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.internal.events.NewsModeEvent;

class TabSwitchListener implements EventListener {

    final NewsTabFragment fragment;

    TabSwitchListener(NewsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(BusEvent event) {
        if (event instanceof NewsModeEvent) {
            if (fragment.pagerAdapter == null) {
                return;
            }
            // Stays -1 when no tab matches; the loop stops at the first match.
            int index = -1;
            for (int i = 0; i < fragment.pagerAdapter.getCount(); i++) {
                NewsPagerSlidingTab.Tab tab = fragment.pagerAdapter.getTab(i);
                if ("推荐".contentEquals(tab.getTitle()) || "首页".contentEquals(tab.getTitle())) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                return;
            }
            // Mode 1 titles the first tab "推荐", any other mode "首页".
            if (((NewsModeEvent) event).getMode() == 1) {
                fragment.pagerAdapter.getTab(index).setTitle("推荐");
                fragment.pagerAdapter.updateTab(index);
            } else {
                fragment.pagerAdapter.getTab(index).setTitle("首页");
                fragment.pagerAdapter.updateTab(index);
            }
        }
    }
}
