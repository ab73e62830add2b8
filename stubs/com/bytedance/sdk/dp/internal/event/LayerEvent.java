// Stand-in for the content SDK's player layer event: a numeric code.
package com.bytedance.sdk.dp.internal.event;

public class LayerEvent {
    private final int type;

    protected LayerEvent(int type) {
        this.type = type;
    }

    public static LayerEvent obtain(int type) {
        return new LayerEvent(type);
    }

    public int getType() {
        return type;
    }
}
