// Stand-in for the content SDK's multi-type list: makes the list item for one piece of data (null: not shown).
package com.bytedance.sdk.dp.proguard.multitype;

import com.bytedance.sdk.dp.proguard.adapter.ListItem;

public interface ItemViewFactory {
    ListItem<?> createItemView(Object data);
}
