// Stand-in for the content SDK's like event: an item's like state changed (posted on the event bus).
package com.bytedance.sdk.dp.internal.events;

import com.bytedance.sdk.dp.internal.bus.BusEvent;

public class LikeEvent extends BusEvent {
    private final long groupId;
    private final int likeCount;
    private final boolean liked;

    public LikeEvent(long groupId, int likeCount, boolean liked) {
        this.groupId = groupId;
        this.likeCount = likeCount;
        this.liked = liked;
    }

    public long getGroupId() { return groupId; }

    public int getLikeCount() { return likeCount; }

    public boolean isLiked() { return liked; }
}
