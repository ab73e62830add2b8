/*
 * Holds a response kept back while the first ad loads; the refresh flag is not stored.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import com.bytedance.sdk.dp.core.response.NewsResponse;

class VideoCardResponseHolder {
    NewsResponse response;

    VideoCardResponseHolder(boolean refresh, NewsResponse response) {
        this.response = response;
    }
}
