/*
 * Holds a news response with its refresh flag so that a delivery held back for ads can be replayed
 * later.
 */
package com.bytedance.sdk.dp.proguard.news;

import com.bytedance.sdk.dp.core.response.NewsResponse;

class CachedResponse {

    boolean hasMore;

    NewsResponse response;

    CachedResponse(boolean hasMore, NewsResponse response) {
        this.hasMore = hasMore;
        this.response = response;
    }

}
