// Stand-in for the content SDK's bus event under its other name: a BusEvent.
package com.bytedance.sdk.dp.internal.bus;

public class Event extends BusEvent {
}
