// Stand-in for the content SDK's cell event: an item of the feeds was replaced (new item null: removed).
package com.bytedance.sdk.dp.internal.event;

import com.bytedance.sdk.dp.internal.bus.BusEvent;
import com.bytedance.sdk.dp.internal.model.ContentItem;

public class CellEvent extends BusEvent {
    private final ContentItem oldItem;
    private final ContentItem newItem;

    public CellEvent(ContentItem oldItem, ContentItem newItem) {
        this.oldItem = oldItem;
        this.newItem = newItem;
    }

    public ContentItem getOldItem() { return oldItem; }

    public ContentItem getNewItem() { return newItem; }
}
