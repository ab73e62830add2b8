// Stand-in for the content SDK's bus event: what EventBus hands to its listeners.
package com.bytedance.sdk.dp.internal.bus;

public class Event {
}
