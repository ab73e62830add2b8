// Stand-in for the content SDK's feed preload cache: keeps the preloaded feed as Base64 JSON in SharedPreferences.
package com.bytedance.sdk.dp.proguard.draw;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.model.ContentItem;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    final SpHelper spHelper = new SpHelper();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /** Resumes preloading once the network is back; the stand-in preloads on demand only. */
    public void resume() {
    }

    public void clearCache() {
        spHelper.prefs().edit().clear().apply();
    }

    static class SpHelper {
        SharedPreferences prefs() {
            return AppContextHolder.getContext().getSharedPreferences("ttdp_draw_cache", Context.MODE_PRIVATE);
        }

        String getString(String key, String def) {
            return prefs().getString(key, def);
        }

        void putString(String key, String value) {
            prefs().edit().putString(key, value).apply();
        }
    }

    /** Items whose video is in the preload cache. */
    final List<ContentItem> cachedItems = new CopyOnWriteArrayList<>();

    boolean isCached(ContentItem item) {
        for (ContentItem cached : cachedItems) if (cached.getGroupId() == item.getGroupId()) return true;
        return false;
    }

    /** Drops the item from the cache list and, on a worker thread, from the stored feed. */
    public void remove(ContentItem item) {
        for (ContentItem cached : cachedItems) if (cached.getGroupId() == item.getGroupId()) cachedItems.remove(cached);
        new PreloadCacheRemoveTask(this, item).start();
    }
}
