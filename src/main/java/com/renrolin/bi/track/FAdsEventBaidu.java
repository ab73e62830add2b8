/*
 * Reports one news-feed event to the Bi analytics layer: track fills a fresh FAdsEventBaidu with
 * the four strings it is given, wraps it in a BiEventModel under the BAIDU_NEWS event name, hands
 * it to Bi.track and then calls Bi.flush.
 */
package com.renrolin.bi.track;

import com.google.gson.annotations.SerializedName;
import com.mdid.iidentifier.ui.Bi;
import com.mdid.iidentifier.ui.BiEventModel;
import com.renrolin.bi.FAdsEventType;

/**
 * 百度新闻
 */
public class FAdsEventBaidu {
    @SerializedName("news_id")
    private String newsId;//百度新闻id

    @SerializedName("news_action")
    private String newsAction;//百度新闻 点击、展示、下载等

    @SerializedName("news_ui")
    private String newsUi;//百度新闻列表名称

    @SerializedName("news_type")
    private String newsType;//百度新闻类型

    /**
     * The action comes first in the parameters, unlike the field order. Any exception while
     * building or sending is swallowed, so callers get no signal of failure.
     */
    public static void track(String newsAction, String newsId, String newsUi, String newsType) {
        try {
            BiEventModel<FAdsEventBaidu> model = new BiEventModel<>();
            FAdsEventBaidu baidu = new FAdsEventBaidu();
            baidu.setNewsId(newsId);
            baidu.setNewsAction(newsAction);
            baidu.setNewsUi(newsUi);
            baidu.setNewsType(newsType);
            model.setEventName(FAdsEventType.BAIDU_NEWS.getEventName());
            model.setPropertiesObject(baidu);
            Bi.track(model);
            Bi.flush();
        } catch (Exception e) {
        }
    }

    public String getNewsAction() {
        return newsAction;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getNewsType() {
        return newsType;
    }

    public String getNewsUi() {
        return newsUi;
    }

    public void setNewsAction(String newsAction) {
        this.newsAction = newsAction;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public void setNewsUi(String newsUi) {
        this.newsUi = newsUi;
    }
}
