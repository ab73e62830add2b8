// Stand-in for the content SDK's GuideHelper.
package com.bytedance.sdk.dp.internal.utils;

public class GuideHelper {
}
