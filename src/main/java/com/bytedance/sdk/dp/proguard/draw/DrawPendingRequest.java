package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.internal.model.ContentItem;

import java.util.List;

/**
 * A feed result held back until the first ad has had time to load.
 */
class DrawPendingRequest {
    final boolean refresh;
    final boolean fromUser;
    final List<ContentItem> items;

    DrawPendingRequest(boolean refresh, boolean fromUser, List<ContentItem> items) {
        this.refresh = refresh;
        this.fromUser = fromUser;
        this.items = items;
    }
}
