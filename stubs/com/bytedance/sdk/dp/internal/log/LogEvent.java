// Stand-in for the content SDK's LogEvent.
package com.bytedance.sdk.dp.internal.log;

public class LogEvent {
}
