// Stand-in for the content SDK's EnvUtils.
package com.bytedance.sdk.dp.impl.util;

public class EnvUtils {
}
