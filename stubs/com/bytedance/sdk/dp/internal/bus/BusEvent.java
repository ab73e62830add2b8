// Stand-in for the content SDK's event bus event: the base of every event posted on EventBus.
package com.bytedance.sdk.dp.internal.bus;

public class BusEvent {
    /** Hands this event to every listener on the bus. */
    public void post() {
        EventBus.getInstance().post(this);
    }
}
