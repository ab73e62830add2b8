// Stand-in for the content SDK's event bus listener.
package com.bytedance.sdk.dp.internal.bus;

public interface EventListener {
    void onEvent(BusEvent event);
}
