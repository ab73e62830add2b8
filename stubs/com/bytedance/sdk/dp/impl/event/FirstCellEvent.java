// Stand-in for the content SDK's first-cell event: the first preloaded item of a feed.
package com.bytedance.sdk.dp.impl.event;

import com.bytedance.sdk.dp.internal.bus.Event;
import com.bytedance.sdk.dp.internal.model.ContentItem;

public class FirstCellEvent extends Event {
    private final ContentItem cell;

    public FirstCellEvent(ContentItem cell) { this.cell = cell; }

    public ContentItem getCell() { return cell; }
}
