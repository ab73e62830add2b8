/*
 * Applies like and favourite events from the event bus to the matching row of the one-tab news
 * fragment's adapter, keyed by group id.
 */
package com.bytedance.sdk.dp.proguard.news;

import com.bytedance.sdk.dp.internal.bus.BusEvent;
import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.base.event.FavoriteEvent;
import com.bytedance.sdk.dp.internal.events.LikeEvent;

class NewsEventListener implements EventListener {

    final NewsOneTabFragment adapter;

    NewsEventListener(NewsOneTabFragment adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onEvent(BusEvent event) {
        // Events arriving while the fragment is not resumed are dropped rather than queued, so a
        // change made elsewhere is reflected here only if it happens while this fragment is
        // resumed.
        if (!adapter.isResumed()) {
            return;
        }
        if (event instanceof LikeEvent) {
            LikeEvent likeEvent = (LikeEvent) event;
            if (adapter.adapter != null) {
                adapter.adapter.setLiked(likeEvent.getGroupId(), likeEvent.isLiked());
            }
        } else if (event instanceof FavoriteEvent) {
            FavoriteEvent favEvent = (FavoriteEvent) event;
            if (adapter.adapter != null) {
                adapter.adapter.setFavorited(favEvent.getGroupId(), favEvent.isFavorited());
            }
        }
    }
}
