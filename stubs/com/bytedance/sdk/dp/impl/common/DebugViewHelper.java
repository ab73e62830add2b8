// Stand-in for the content SDK's DebugViewHelper.
package com.bytedance.sdk.dp.impl.common;

public class DebugViewHelper {
}
