// Stand-in for the content SDK's VideoPreloader.
package com.bytedance.sdk.dp.core.vod;

public class VideoPreloader {
}
