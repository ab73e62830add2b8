// Stand-in for the content SDK's ImageLoader.
package com.bytedance.sdk.dp.internal.image;

public class ImageLoader {
}
