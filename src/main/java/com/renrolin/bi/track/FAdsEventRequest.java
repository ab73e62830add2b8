/*
 * Reports an ad request to Bi: track copies its arguments, including whether the request is a
 * preload and what started it, into a fresh FAdsEventRequest. It then names the BiEventModel with
 * FAdsEventType.AD_REQUEST, tracks it and calls Bi.flush, swallowing any exception.
 */
package com.renrolin.bi.track;

import com.google.gson.annotations.SerializedName;
import com.mdid.iidentifier.ui.Bi;
import com.mdid.iidentifier.ui.BiEventModel;
import com.renrolin.bi.FAdsEventType;

/**
 * 广告请求
 */
public class FAdsEventRequest {
    @SerializedName("ad_type")
    private String adType;//广告类型

    @SerializedName("ad_scene")
    private String adScene;//触发时机

    @SerializedName("ad_slot")
    private String adSlot;//广告位ID

    @SerializedName("ad_activity_name")
    private String adActivityName;//activity名称

    /**
     * A primitive boolean, so it is always sent as true or false and defaults to false if never
     * set.
     */
    @SerializedName("ad_preloading")
    private boolean adPreloading;//是否预加载

    /**
     * Not tied to adPreloading here: track stores whatever it is given even when adPreloading is
     * false, so a non-preload request is not guaranteed to carry a null scene.
     */
    @SerializedName("ad_preloading_scene")
    private String adPreloadingScene;//预加载发起时机

    @SerializedName("ad_source")
    private String adSource;//广告联盟

    /**
     * The boolean sits between two strings, and adSource comes last after adPreloadingScene.
     * Mixing up the string arguments compiles but mislabels the fields.
     */
    public static void track(String adType, String adScene, String adSlot, String adActivityName, boolean adPreloading, String adPreloadingScene, String adSource) {
        try {
            BiEventModel<FAdsEventRequest> model = new BiEventModel<>();
            FAdsEventRequest request = new FAdsEventRequest();
            request.setAdType(adType);
            request.setAdScene(adScene);
            request.setAdSlot(adSlot);
            request.setAdActivityName(adActivityName);
            request.setAdPreloading(adPreloading);
            request.setAdPreloadingScene(adPreloadingScene);
            request.setAdSource(adSource);
            model.setEventName(FAdsEventType.AD_REQUEST.getEventName());
            model.setPropertiesObject(request);
            Bi.track(model);
            Bi.flush();
        } catch (Exception e) {
        }
    }

    public String getAdActivityName() {
        return adActivityName;
    }

    public String getAdPreloadingScene() {
        return adPreloadingScene;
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

    public boolean isAdPreloading() {
        return adPreloading;
    }

    public void setAdActivityName(String adActivityName) {
        this.adActivityName = adActivityName;
    }

    public void setAdPreloading(boolean adPreloading) {
        this.adPreloading = adPreloading;
    }

    public void setAdPreloadingScene(String adPreloadingScene) {
        this.adPreloadingScene = adPreloadingScene;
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
