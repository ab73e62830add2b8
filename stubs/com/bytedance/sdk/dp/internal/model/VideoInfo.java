// Stand-in for the content SDK's VideoInfo.
package com.bytedance.sdk.dp.internal.model;

public class VideoInfo {
}
