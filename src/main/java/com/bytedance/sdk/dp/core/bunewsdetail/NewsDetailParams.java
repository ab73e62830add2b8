package com.bytedance.sdk.dp.core.bunewsdetail;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.internal.model.ContentItem;

/**
 * What the news detail page shows: the article (news) or a related item opened from another detail (feed, with
 * the group it was opened from), its category and the host's news parameters.
 */
public class NewsDetailParams {

    public String category;
    public DPWidgetNewsParams widgetParams;
    public ContentItem news;
    public ContentItem feed;
    public boolean related;
    public long fromGroupId;

    public static NewsDetailParams obtain() {
        return new NewsDetailParams();
    }

    public NewsDetailParams setCategory(String category) {
        this.category = category;
        return this;
    }

    public NewsDetailParams setNews(ContentItem news) {
        this.news = news;
        return this;
    }

    public NewsDetailParams setFeed(ContentItem feed) {
        this.feed = feed;
        return this;
    }

    public NewsDetailParams setRelated(boolean related, long fromGroupId) {
        this.related = related;
        this.fromGroupId = fromGroupId;
        return this;
    }

    public NewsDetailParams setWidgetParams(DPWidgetNewsParams widgetParams) {
        this.widgetParams = widgetParams;
        return this;
    }

    /** The item the page is about. */
    public ContentItem getItem() {
        return news != null ? news : feed;
    }
}
