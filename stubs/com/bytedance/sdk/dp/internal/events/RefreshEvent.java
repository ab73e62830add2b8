// Stand-in for the content SDK's feed-refresh event.
package com.bytedance.sdk.dp.internal.events;

import com.bytedance.sdk.dp.internal.bus.Event;

public class RefreshEvent extends Event {
}
