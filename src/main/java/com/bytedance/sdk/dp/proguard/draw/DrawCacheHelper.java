/*
 * Static calls that pass each pin, unpin, remove, save and status query for a group id straight to
 * the ReadHistoryManager singleton, with no checks or state of their own.
 */
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.internal.utils.ReadHistoryManager;

public abstract class DrawCacheHelper {
    public static void pinItem(long groupId) {
        ReadHistoryManager.getInstance().pin(groupId);
    }

    public static void unpinItem(long groupId) {
        ReadHistoryManager.getInstance().unpin(groupId);
    }

    public static boolean isPinned(long groupId) {
        return ReadHistoryManager.getInstance().isPinned(groupId);
    }

    public static void removeItem(long groupId) {
        ReadHistoryManager.getInstance().remove(groupId);
    }

    public static void saveItem(long groupId) {
        ReadHistoryManager.getInstance().save(groupId);
    }

    public static boolean isCached(long groupId) {
        return ReadHistoryManager.getInstance().isCached(groupId);
    }

    public static boolean isLoading(long groupId) {
        return ReadHistoryManager.getInstance().isLoading(groupId);
    }
}
