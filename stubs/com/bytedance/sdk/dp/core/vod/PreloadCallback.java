// Stand-in for the content SDK's video preload callback.
package com.bytedance.sdk.dp.core.vod;

import com.bytedance.sdk.dp.internal.model.ContentItem;

public interface PreloadCallback {
    void onPreloadSuccess(ContentItem item, String source, String url, String path);

    void onPreloadFailed(ContentItem item);
}
