// Stand-in for the content SDK's video preloader. The engine stand-in (over MediaPlayer) keeps no video cache, so
// there is nothing to fill ahead: preloading is skipped.
package com.bytedance.sdk.dp.core.vod;

import com.bytedance.sdk.dp.internal.model.ContentItem;

public class VideoPreloader {
    public static void preload(ContentItem item, long size) {
    }
}
