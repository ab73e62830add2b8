// Stand-in for the content SDK's mixed-ad parameters: the news item an ad is woven into, and its category.
package com.bytedance.sdk.dp.internal.ad;

import com.bytedance.sdk.dp.internal.model.ContentItem;

public class MixAdParams {
    String category;
    ContentItem news;

    public static MixAdParams create() {
        return new MixAdParams();
    }

    public MixAdParams setCategory(String category) {
        this.category = category;
        return this;
    }

    public MixAdParams setNews(ContentItem news) {
        this.news = news;
        return this;
    }
}
