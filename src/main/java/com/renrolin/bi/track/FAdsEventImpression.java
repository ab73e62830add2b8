/*
 * Reports an ad impression and its estimated revenue to Bi: track fills a fresh
 * FAdsEventImpression, names the BiEventModel with FAdsEventType.AD_IMPRESSION, tracks it and
 * calls Bi.flush right away, swallowing any exception.
 */
package com.renrolin.bi.track;

import com.google.gson.annotations.SerializedName;
import com.mdid.iidentifier.ui.Bi;
import com.mdid.iidentifier.ui.BiEventModel;
import com.renrolin.bi.FAdsEventType;

/**
 * 广告展示
 */
public class FAdsEventImpression {
    @SerializedName("ad_type")
    private String adType;//广告类型

    @SerializedName("ad_scene")
    private String adScene;//触发时机

    @SerializedName("ad_slot")
    private String adSlot;//广告位ID

    @SerializedName("ad_activity_name")
    private String adActivityName;//activity名称

    @SerializedName("ad_source")
    private String adSource;//广告联盟

    /**
     * A primitive double, so it defaults to 0.0 and is never null; track always sets it from its
     * first argument, and Gson writes it as a JSON number rather than a string.
     */
    @SerializedName("ad_estimated_revenue")
    private double adEstimatedRevenue;//预估收益

    /**
     * Revenue comes first, followed by five strings in field order. Swapping string arguments
     * compiles without warning but mislabels the event, so check the call sites when changing this
     * signature.
     */
    public static void track(double adEstimatedRevenue, String adType, String adScene, String adSlot, String adActivityName, String adSource) {
        try {
            BiEventModel<FAdsEventImpression> model = new BiEventModel<>();
            FAdsEventImpression impression = new FAdsEventImpression();
            impression.setAdEstimatedRevenue(adEstimatedRevenue);
            impression.setAdType(adType);
            impression.setAdScene(adScene);
            impression.setAdSlot(adSlot);
            impression.setAdActivityName(adActivityName);
            impression.setAdSource(adSource);
            model.setEventName(FAdsEventType.AD_IMPRESSION.getEventName());
            model.setPropertiesObject(impression);
            Bi.track(model);
            // Called after every track here, so each impression is followed by its own flush
            // request.
            Bi.flush();
        } catch (Exception e) {
        }
    }

    public String getAdActivityName() {
        return adActivityName;
    }

    public double getAdEstimatedRevenue() {
        return adEstimatedRevenue;
    }

    public String getAdScene() {
        return adScene;
    }

    public String getAdSlot() {
        return adSlot;
    }

    public String getAdSource() {
        return adSource;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdActivityName(String adActivityName) {
        this.adActivityName = adActivityName;
    }

    public void setAdEstimatedRevenue(double adEstimatedRevenue) {
        this.adEstimatedRevenue = adEstimatedRevenue;
    }

    public void setAdScene(String adScene) {
        this.adScene = adScene;
    }

    public void setAdSlot(String adSlot) {
        this.adSlot = adSlot;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }
}
