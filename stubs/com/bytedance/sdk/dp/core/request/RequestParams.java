// Stand-in for the content SDK's feed request parameters.
package com.bytedance.sdk.dp.core.request;

public class RequestParams {
    public String refreshType = "open";
    public String scene = "";
    public String source = "";
    public String tailAd = "0";

    public static RequestParams create() {
        return new RequestParams();
    }

    public RequestParams setRefreshType(String refreshType) {
        this.refreshType = refreshType;
        return this;
    }

    public RequestParams setScene(String scene) {
        this.scene = scene;
        return this;
    }

    public RequestParams setSource(String source) {
        this.source = source;
        return this;
    }

    public RequestParams setTailAd(String tailAd) {
        this.tailAd = tailAd;
        return this;
    }

    public String adId;
    public String category = "";

    public RequestParams setAdId(String adId) {
        this.adId = adId;
        return this;
    }

    public RequestParams setCategory(String category) {
        this.category = category;
        return this;
    }

    public String cacheKey = "";

    public static RequestParams createRequest() {
        return create();
    }

    public RequestParams setType(String refreshType) {
        return setRefreshType(refreshType);
    }

    public RequestParams setTag(String source) {
        return setSource(source);
    }

    public RequestParams setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return this;
    }
}
