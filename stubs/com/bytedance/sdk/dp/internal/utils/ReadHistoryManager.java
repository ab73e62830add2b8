// Stand-in for the content SDK's cache record of items by group id: pinned, saved (cached) and loading sets, kept in
// memory.
package com.bytedance.sdk.dp.internal.utils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ReadHistoryManager {
    private static final ReadHistoryManager INSTANCE = new ReadHistoryManager();
    private final Set<Long> pinned = Collections.synchronizedSet(new HashSet<>());
    private final Set<Long> saved = Collections.synchronizedSet(new HashSet<>());
    private final Set<Long> loading = Collections.synchronizedSet(new HashSet<>());

    public static ReadHistoryManager getInstance() {
        return INSTANCE;
    }

    public void pin(long groupId) { pinned.add(groupId); }

    public void unpin(long groupId) { pinned.remove(groupId); }

    public boolean isPinned(long groupId) { return pinned.contains(groupId); }

    /** An unlike on its way: the item loads its new state until remove clears it; a like may follow at once. */
    public void save(long groupId) {
        saved.remove(groupId);
        loading.add(groupId);
    }

    public void remove(long groupId) {
        saved.remove(groupId);
        loading.remove(groupId);
        pinned.remove(groupId);
    }

    public boolean isCached(long groupId) { return saved.contains(groupId); }

    public boolean isLoading(long groupId) { return loading.contains(groupId); }

    private final Set<Long> read = Collections.synchronizedSet(new HashSet<>());

    /** Items read (opened) in this process. */
    public boolean isRead(long groupId) { return read.contains(groupId); }

    public void markRead(long groupId) { read.add(groupId); }
}
