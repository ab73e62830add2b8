// Stand-in for the content SDK's DrawLogger.
package com.bytedance.sdk.dp.impl.log;

public class DrawLogger {
}
