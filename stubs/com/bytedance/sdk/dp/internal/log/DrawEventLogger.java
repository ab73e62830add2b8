// Stand-in for the content SDK's DrawEventLogger.
package com.bytedance.sdk.dp.internal.log;

public class DrawEventLogger {
}
