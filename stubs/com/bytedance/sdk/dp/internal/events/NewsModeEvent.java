// Stand-in for the content SDK's news mode event: the news mode setting changed (1: recommendation).
package com.bytedance.sdk.dp.internal.events;

import com.bytedance.sdk.dp.internal.bus.BusEvent;

public class NewsModeEvent extends BusEvent {
    private final int mode;

    public NewsModeEvent(int mode) {
        this.mode = mode;
    }

    public int getMode() { return mode; }
}
