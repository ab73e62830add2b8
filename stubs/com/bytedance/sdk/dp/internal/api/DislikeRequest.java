// Stand-in for the content SDK's DislikeRequest.
package com.bytedance.sdk.dp.internal.api;

public class DislikeRequest {
}
