// Stand-in for the content SDK's like event: a group's new like state and count.
package com.bytedance.sdk.dp.internal.events;

import com.bytedance.sdk.dp.internal.bus.Event;

public class LikeEvent extends Event {
    private final long groupId;
    private final boolean liked;
    private final int likeCount;

    public LikeEvent(long groupId, boolean liked, int likeCount) {
        this.groupId = groupId;
        this.liked = liked;
        this.likeCount = likeCount;
    }

    public long getGroupId() { return groupId; }

    public boolean isLiked() { return liked; }

    public int getLikeCount() { return likeCount; }
}
