// Stand-in for the content SDK's awake-cell event: the page shown and the next content after it.
package com.bytedance.sdk.dp.impl.event;

import com.bytedance.sdk.dp.internal.bus.Event;
import com.bytedance.sdk.dp.internal.model.ContentItem;

public class CellEvent extends Event {
    private ContentItem current;
    private ContentItem next;

    public void setCurrent(ContentItem current) { this.current = current; }

    public void setNext(ContentItem next) { this.next = next; }

    public ContentItem getCurrent() { return current; }

    public ContentItem getNext() { return next; }
}
