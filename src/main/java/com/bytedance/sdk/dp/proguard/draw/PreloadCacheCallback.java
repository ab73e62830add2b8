/*
 * When a video preload succeeds, adds the item to the download manager's cachedItems unless
 * isCached already reports it. Failures are ignored.
 */
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.utils.LogUtils;

class PreloadCacheCallback implements com.bytedance.sdk.dp.core.vod.PreloadCallback {
    final DownloadManager manager;

    PreloadCacheCallback(DownloadManager downloadManager) {
        manager = downloadManager;
    }

    @Override
    public void onPreloadSuccess(ContentItem item, String source, String url, String path) {
        if (!manager.isCached(item)) {
            manager.cachedItems.add(item);
            LogUtils.debug("DrawPreload2", "preload cache success , group id = " + item.getGroupId());
        }
    }

    @Override
    public void onPreloadFailed(ContentItem item) {
    }
}
