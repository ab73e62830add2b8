// Stand-in for the content SDK's bus listener.
package com.bytedance.sdk.dp.internal.bus;

public interface EventListener {
    void onEvent(Event event);
}
