// Stand-in for the content SDK's cell-shown event, posted on the event bus.
package com.bytedance.sdk.dp.impl.event;

import com.bytedance.sdk.dp.internal.bus.Event;
import com.bytedance.sdk.dp.internal.bus.EventBus;
import com.bytedance.sdk.dp.internal.model.ContentItem;

public class CellClickEvent extends Event {
    private ContentItem cell;

    public static CellClickEvent obtain() { return new CellClickEvent(); }

    public CellClickEvent setCell(ContentItem cell) { this.cell = cell; return this; }

    public ContentItem getCell() { return cell; }

    public void send() { EventBus.getInstance().post(this); }
}
