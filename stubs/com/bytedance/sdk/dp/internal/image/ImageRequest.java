// Stand-in for the content SDK's ImageRequest.
package com.bytedance.sdk.dp.internal.image;

public class ImageRequest {
}
