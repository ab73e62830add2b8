// Stand-in for the content SDK's Event.
package com.bytedance.sdk.dp.internal.bus;

public class Event {
}
