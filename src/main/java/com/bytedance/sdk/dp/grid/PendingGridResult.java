/*
 * Holds a successful grid response and its refresh and keepAd flags while the presenter waits for
 * the first ad.
 */
package com.bytedance.sdk.dp.grid;

import com.bytedance.sdk.dp.core.response.NewsResponse;

class PendingGridResult {
    boolean refresh;
    boolean keepAd;
    NewsResponse response;

    public PendingGridResult(boolean refresh, boolean keepAd, NewsResponse response) {
        this.refresh = refresh;
        this.keepAd = keepAd;
        this.response = response;
    }
}
