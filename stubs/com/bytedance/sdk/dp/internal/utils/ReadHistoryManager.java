// Stand-in for the content SDK's ReadHistoryManager.
package com.bytedance.sdk.dp.internal.utils;

public class ReadHistoryManager {
}
