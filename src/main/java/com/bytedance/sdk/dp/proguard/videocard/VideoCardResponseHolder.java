package com.bytedance.sdk.dp.proguard.videocard;

import com.bytedance.sdk.dp.internal.response.ResponseData;

/**
 * Holds a response while the first ad is awaited; the refresh flag is not kept.
 */
class VideoCardResponseHolder {
    ResponseData response;

    VideoCardResponseHolder(boolean refresh, ResponseData response) {
        this.response = response;
    }
}
