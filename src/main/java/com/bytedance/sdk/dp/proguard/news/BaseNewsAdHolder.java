/*
 * Holds the settings shared by the news-list ad items: the widget params, the dislike listener,
 * the ad request and the scene string. Subclasses read adRequest and clickListener when they bind
 * an ad or report a failed one. setAdRequest builds a default request from params and scene when
 * given null, so setParams and setScene must be called before it for that request to get a code id
 * and category.
 */
package com.bytedance.sdk.dp.proguard.news;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.internal.ad.AdRequest;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.utils.DimenUtils;
import com.bytedance.sdk.dp.proguard.adapter.ListItem;

abstract class BaseNewsAdHolder<T> extends ListItem<T> {

    protected DPWidgetNewsParams params;
    protected NewsAdapter.OnDislikeListener clickListener;
    protected AdRequest adRequest;
    protected String scene;

    public BaseNewsAdHolder(T data) {
        super(data);
    }

    public void setParams(DPWidgetNewsParams params) {
        this.params = params;
    }

    public void setClickListener(NewsAdapter.OnDislikeListener dislikeListener) {
        this.clickListener = dislikeListener;
    }

    /**
     * A null argument with params present builds a request whose width is the screen width in dp
     * minus padding on both sides, e.g. 360 from px2dp and mPadding 16 give 328. The widget hash
     * code lets the fragment release these ads later. Otherwise the argument is stored as given,
     * even null.
     */
    public void setAdRequest(AdRequest adRequest) {
        if (adRequest == null && params != null) {
            AdRequest request = AdRequest.create(params.mScene);
            request.setCodeId(params.mNewsListAdCodeId);
            request.setWidgetHashCode(params.hashCode());
            request.setCategory(scene);

            int windowContentWidth = DimenUtils.getScreenWidth(AppContextHolder.getContext());
            int windowsWidthDp = DimenUtils.px2dp(windowContentWidth);
            request.setWidth(windowsWidthDp - params.mPadding * 2);
            request.setHeight(0);
            this.adRequest = request;
        } else {
            this.adRequest = adRequest;
        }
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}
