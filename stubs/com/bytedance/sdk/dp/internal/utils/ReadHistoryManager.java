// Stand-in for the content SDK's read history: the group ids read in this process.
package com.bytedance.sdk.dp.internal.utils;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ReadHistoryManager {
    private static final ReadHistoryManager INSTANCE = new ReadHistoryManager();
    private final Set<Long> read = ConcurrentHashMap.newKeySet();

    public static ReadHistoryManager getInstance() {
        return INSTANCE;
    }

    public boolean isRead(long groupId) {
        return read.contains(groupId);
    }

    public void markRead(long groupId) {
        read.add(groupId);
    }
}
