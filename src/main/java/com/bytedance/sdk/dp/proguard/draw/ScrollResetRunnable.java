/*
 * Scrolls the fragment's view pager back to item 0 without animation. When not forced, it first
 * pauses the adapter if any item is a video or an ad.
 */
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.internal.model.ContentItem;

class ScrollResetRunnable implements Runnable {
    final DPDrawFragment owner;
    final boolean force;

    ScrollResetRunnable(DPDrawFragment fragment, boolean force) {
        this.owner = fragment;
        this.force = force;
    }

    @Override
    public void run() {
        if (!force) {
            // Any failure while walking the items is swallowed so the scroll still happens; pause
            // may run once for each matching item.
            if (owner.adapter.getItems() != null) {
                try {
                    for (Object o : owner.adapter.getItems()) {
                        if (o instanceof ContentItem) {
                            ContentItem item = (ContentItem) o;
                            if (item.isVideo() || item.isAd()) {
                                owner.adapter.pause();
                            }
                        }
                    }
                } catch (Throwable ignore) {
                }
            }
        }
        if (owner.viewPager.getCurrentItem() != 0) {
            owner.viewPager.scrollToItem(0, false);
        }
    }
}
