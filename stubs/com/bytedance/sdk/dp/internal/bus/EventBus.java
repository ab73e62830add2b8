// Stand-in for the content SDK's EventBus.
package com.bytedance.sdk.dp.internal.bus;

public class EventBus {
}
