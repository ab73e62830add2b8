// Stand-in for the content SDK's cell event: an item was added to the feeds.
package com.bytedance.sdk.dp.internal.event;

import com.bytedance.sdk.dp.internal.bus.BusEvent;
import com.bytedance.sdk.dp.internal.model.ContentItem;

public class CellInsertEvent extends BusEvent {
    private final ContentItem item;

    public CellInsertEvent(ContentItem item) {
        this.item = item;
    }

    public ContentItem getItem() { return item; }
}
