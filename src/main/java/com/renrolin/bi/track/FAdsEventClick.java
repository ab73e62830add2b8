/*
 * Reports ad clicks to Bi while dropping quick repeats on the same ad slot. track first asks
 * againClick, which keeps a per-slot timestamp in a static map shared by all callers, and builds
 * and sends the AD_CLICK event only when the click is not a repeat.
 */
package com.renrolin.bi.track;

import com.google.gson.annotations.SerializedName;
import com.mdid.iidentifier.ui.Bi;
import com.mdid.iidentifier.ui.BiEventModel;
import com.renrolin.bi.FAdsEventType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告点击
 */
public class FAdsEventClick {
    /**
     * Maps an ad slot id to the time in milliseconds of its last click attempt, whether that
     * attempt was suppressed or not; ConcurrentHashMap rejects null keys, so a null slot throws
     * inside againClick.
     */
    private static Map<String, Long> hashMap = new ConcurrentHashMap<>();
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
     * 单个广告位1.5秒内重复点击不上报
     *
     * @param adSlot 广告位id
     * @return 是否为重复点击
     */
    public static boolean againClick(String adSlot) {
        if (hashMap.containsKey(adSlot)) {
            long stamp = hashMap.get(adSlot);
            // The window slides because suppressed clicks also refresh the stamp. Example: clicks
            // at 0, 1000 and 2400 ms return false, true, true (gaps of 1000 and 1400), and a click
            // at 4000 ms returns false because 1600 is not below 1500.
            if (System.currentTimeMillis() - stamp < 1500) {
                //不处理
                hashMap.put(adSlot, System.currentTimeMillis());
                return true;
            }
        }
        hashMap.put(adSlot, System.currentTimeMillis());
        return false;
    }

    public static void track(String adType, String adScene, String adSlot, String adActivityName, String adSource) {
        try {
            //判断是否是重复点击
            if (againClick(adSlot)) {
                return;
            }
            BiEventModel<FAdsEventClick> model = new BiEventModel<>();
            FAdsEventClick click = new FAdsEventClick();
            click.setAdType(adType);
            click.setAdScene(adScene);
            click.setAdSlot(adSlot);
            click.setAdActivityName(adActivityName);
            click.setAdSource(adSource);
            model.setEventName(FAdsEventType.AD_CLICK.getEventName());
            model.setPropertiesObject(click);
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
