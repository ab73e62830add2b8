/*
 * Reacts to swipes in the draw fragment's ViewPager. It pauses the load scheduler while scrolling
 * and selects the first page by hand. It loads more once the selection is within the last two
 * items (count 10 triggers at position 8 or 9), or when an offline fallback is active but not yet
 * shown. It also preloads the neighbouring video in the swipe direction and forwards each change
 * to the host's listener. lastPosition carries the previous selection between calls to decide the
 * direction.
 */
package com.bytedance.sdk.dp.proguard.draw;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.dp.core.vod.VideoPreloader;
import com.bytedance.sdk.dp.internal.load.LoadScheduler;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.utils.LogUtils;

import java.util.HashMap;

/**
 * 页面滑动监听
 */
class DrawPageChangeListener implements ViewPager.OnPageChangeListener {

    final DPDrawFragment host;
    // 首次打开时手动选中第一个
    private boolean initialSelect;
    /**
     * Previously selected index, starting at -1 so the first selection counts as forward:
     * selecting 0 gives 0 > -1 and preloads index 1.
     */
    private int lastPosition;

    DrawPageChangeListener(DPDrawFragment host) {
        this.host = host;
        this.initialSelect = true;
        this.lastPosition = -1;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Loading is paused while the user drags or the pager settles, and is resumed only when
        // the pager is idle.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            LoadScheduler.resume(host.getHostContext());
        } else {
            LoadScheduler.pause(host.getHostContext());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // ViewPager does not report the initial page through onPageSelected, so the first callback
        // at rest offset (0, 0) selects it here. The flag is cleared only after the call, so
        // within that call initialSelect is still true and the offline-fallback load-more branch
        // is skipped.
        if (initialSelect && positionOffset == 0 && positionOffsetPixels == 0) {
            onPageSelected(position);
            initialSelect = false;
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (host.immersionTracker != null && host.feedType == 0) {
            host.immersionTracker.track(host.scene);
        }
        host.onPageSelected(position);
        if (host.adWrapper != null) {
            host.adWrapper.onPageSelected(position);
        }
        // 是否加载更多
        if (position >= host.adapter.getCount() - 2 || (!initialSelect && host.offlineFallback && !host.fallbackShown)) {
            ((DrawPresenter) host.presenter).loadMore(true);
        }
        // 预加载
        int preloadPos;
        // The preload target follows the swipe direction: moving from 3 to 4 preloads 5, moving
        // from 4 to 3 preloads 2, and reselecting the same index preloads nothing.
        if (position > lastPosition) {
            preloadPos = position + 1;
        } else if (position < lastPosition) {
            preloadPos = position - 1;
        } else {
            preloadPos = -1;
        }
        // The bounds check drops targets past either end; going back from 0 gives -1, which is
        // skipped. Ad items are never preloaded, and content items get a size argument of 800 *
        // 1024 = 819200.
        if (preloadPos > -1 && preloadPos < host.adapter.getCount()) {
            Object obj = host.adapter.getItem(preloadPos);
            if (obj instanceof ContentItem) {
                ContentItem contentItem = (ContentItem) obj;
                if (!contentItem.isAd()) {
                    VideoPreloader.preload(contentItem, 800 * 1024L);
                }
            }
        }
        // Stored after the preload decision so the next selection compares against this one.
        lastPosition = position;
        // 回调
        if (host.params != null && host.params.mListener != null) {
            // An exception thrown by the host's listener is logged instead of breaking paging.
            // Both overloads are called: first the plain one, then the map one with group_id and
            // extra when the item is a ContentItem, or with an empty map otherwise.
            try {
                host.params.mListener.onDPPageChange(position);
                HashMap<String, Object> extraMap = new HashMap<>();
                Object obj = host.adapter.getItem(position);
                if (obj instanceof ContentItem) {
                    extraMap.put("group_id", ((ContentItem) obj).getGroupId());
                    extraMap.put("extra", ((ContentItem) obj).getExtra());
                }
                host.params.mListener.onDPPageChange(position, extraMap);
                LogUtils.d("DPDrawFragment", "onDPPageChange: " + position + ", map = " + extraMap.toString());
            } catch (Throwable e) {
                LogUtils.e("DPDrawFragment", "error occurred: IDPDrawListener.onDPPageChange()", e);
            }
        }
        host.updateDebugText();
    }

}
