// Stand-in for the content SDK's settings-updated event.
package com.bytedance.sdk.dp.internal.event;

import com.bytedance.sdk.dp.internal.bus.Event;

public class UpdateEvent extends Event {
}
