// Stand-in for the content SDK's ImmersionTracker.
package com.bytedance.sdk.dp.impl.common;

public class ImmersionTracker {
}
