// Stand-in for the content SDK's first-cell preloader: at SDK start it fetches the draw feed's first cell ahead, and
// the draw page takes it once. This host starts no such warm-up, so there is no cell to take.
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.internal.model.ContentItem;

class PreloadManager {
    private static final PreloadManager INSTANCE = new PreloadManager();

    static PreloadManager getInstance() {
        return INSTANCE;
    }

    /** The preloaded cell, once; none was fetched ahead here. */
    ContentItem takePreloadedCell() {
        return null;
    }
}
