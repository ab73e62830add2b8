/*
 * Reports an ad inventory event to Bi: track copies its five strings into a fresh
 * FAdsEventInventory, sets FAdsEventType.AD_INVENTORY as the event name, tracks it and calls
 * Bi.flush. Unlike FAdsEventClick it applies no per-slot deduplication, so every call that does
 * not throw reaches Bi.track.
 */
package com.renrolin.bi.track;

import com.google.gson.annotations.SerializedName;
import com.mdid.iidentifier.ui.Bi;
import com.mdid.iidentifier.ui.BiEventModel;
import com.renrolin.bi.FAdsEventType;

/**
 * 广告存量
 */
public class FAdsEventInventory {
    /**
     * These five keys are the same as in the click, impression, request and fail events, so one
     * ad_slot value appears under the same key across all of those event types.
     */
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
     * Any exception thrown while filling or sending is caught and dropped; null arguments are
     * simply stored as null.
     */
    public static void track(String adType, String adScene, String adSlot, String adActivityName, String adSource) {
        try {
            BiEventModel<FAdsEventInventory> model = new BiEventModel<>();
            FAdsEventInventory inventory = new FAdsEventInventory();
            inventory.setAdType(adType);
            inventory.setAdScene(adScene);
            inventory.setAdSlot(adSlot);
            inventory.setAdActivityName(adActivityName);
            inventory.setAdSource(adSource);
            model.setEventName(FAdsEventType.AD_INVENTORY.getEventName());
            model.setPropertiesObject(inventory);
            Bi.track(model);
            Bi.flush();
        } catch (Exception e) {
        }
    }


    public String getAdActivityName() {
        return adActivityName;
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
