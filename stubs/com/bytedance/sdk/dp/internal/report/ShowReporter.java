// Stand-in for the content SDK's component show log.
package com.bytedance.sdk.dp.internal.report;

import com.bytedance.sdk.dp.internal.log.EventBuilder;
import com.bytedance.sdk.dp.internal.model.ContentItem;

public class ShowReporter {
    public static void report(String component, int position, String scene, ContentItem item) {
        EventBuilder.create(component, "component_show", scene).putInt("position", position)
                .putLong("group_id", item == null ? 0 : item.getGroupId()).send();
    }
}
