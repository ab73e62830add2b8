// Stand-in for the content SDK's PreloadCallback.
package com.bytedance.sdk.dp.core.vod;

public interface PreloadCallback {
}
