// Stand-in for the content SDK's MediaSupport.
package com.bytedance.sdk.dp.internal.live;

public class MediaSupport {
}
