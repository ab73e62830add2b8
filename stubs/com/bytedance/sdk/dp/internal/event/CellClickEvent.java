// Stand-in for the content SDK's cell event: an item was opened in the player.
package com.bytedance.sdk.dp.internal.event;

import com.bytedance.sdk.dp.internal.bus.BusEvent;
import com.bytedance.sdk.dp.internal.model.ContentItem;

public class CellClickEvent extends BusEvent {
    private final ContentItem item;

    public CellClickEvent(ContentItem item) {
        this.item = item;
    }

    public ContentItem getItem() { return item; }
}
