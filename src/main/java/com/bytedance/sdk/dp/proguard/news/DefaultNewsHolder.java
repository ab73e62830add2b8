package com.bytedance.sdk.dp.proguard.news;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.internal.model.ContentItem;

/**
 * A news row without images: title, source and comment count.
 */
class DefaultNewsHolder extends NewsItemBase {

    public DefaultNewsHolder(ContentItem item) {
        super(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_text;
    }
}
