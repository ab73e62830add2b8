// Stand-in for the content SDK's bus listener. Its implementers take the event under the base they name (BusEvent
// or Event); each hook has an empty default and the bus calls both.
package com.bytedance.sdk.dp.internal.bus;

public interface EventListener {
    default void onEvent(BusEvent event) {}

    default void onEvent(Event event) {}
}
