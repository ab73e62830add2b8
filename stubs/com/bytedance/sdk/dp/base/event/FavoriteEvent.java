// Stand-in for the content SDK's favorite event: an item was (un)favorited (posted on the event bus).
package com.bytedance.sdk.dp.base.event;

import com.bytedance.sdk.dp.internal.bus.BusEvent;

public class FavoriteEvent extends BusEvent {
    private final long groupId;
    private final boolean favorited;

    public FavoriteEvent(long groupId, boolean favorited) {
        this.groupId = groupId;
        this.favorited = favorited;
    }

    public long getGroupId() { return groupId; }

    public boolean isFavorited() { return favorited; }
}
