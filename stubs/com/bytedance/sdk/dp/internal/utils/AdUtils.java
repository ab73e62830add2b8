// Stand-in for the content SDK's AdUtils.
package com.bytedance.sdk.dp.internal.utils;

public class AdUtils {
}
