/*
 * Reports the same shown-ad revenue data as FAdsEventInfo, but as a separate event named by
 * FAdsEventType.AD_INFO_BAIJING. track reads OAID, IMEI and Android id through BiDevice, copies
 * fields from the given ATAdInfo, derives inner from AdPolicy.isExcludedPath, then tracks and
 * flushes a fresh FAdsEventInfo1. Compared with FAdsEventInfo it adds AdType and inner, drops
 * Extented, and writes the currency under Currency rather than currency.
 */
package com.renrolin.bi.track;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.google.gson.annotations.SerializedName;
import com.mdid.iidentifier.ui.Bi;
import com.mdid.iidentifier.ui.BiEventModel;
import com.mdid.iidentifier.utils.BiDevice;
import com.renrolin.bi.FAdsEventType;
import com.renrolin.support.AdPolicy;

/**
 * 实收实付
 */
public class FAdsEventInfo1 {
    /**
     * Example: when isExcludedPath returns true the event carries inner false, and any other path
     * carries inner true.
     */
    @SerializedName("inner")
    private boolean inner;//与 FAdsEventInfo 的 Extented 取值相反

    @SerializedName("oaid")
    private String oaid;//oaid

    @SerializedName("imei")
    private String imei;//imei

    @SerializedName("aid")
    private String aid;//aid

    /**
     * Filled from ATAdInfo.getTopOnAdFormat, the same getter used for topOnAdFormat, so AdType and
     * TopOnAdFormat always hold identical values when set by track.
     */
    @SerializedName("AdType")
    private String adType;//广告类型

    @SerializedName("NetworkFirmId")
    private int networkFirmId;//广告厂商 id

    @SerializedName("NetworkPlacementId")
    private String networkPlacementId;//广告位ID

    /**
     * The key is capitalized Currency here, unlike the lowercase currency key in FAdsEventInfo, so
     * the two events report this value under different property names.
     */
    @SerializedName("Currency")
    private String currency;//实收货币类型

    /**
     * SegmentId and NetworkFirmId are primitive ints, so they are always sent as numbers and
     * default to 0 if never set.
     */
    @SerializedName("SegmentId")
    private int segmentId;//广告分层

    @SerializedName("AdsourceId")
    private String adsourceId;//广告来源id 非广告来源id 开发者后台复制

    /**
     * Ecpm is a double copied as it is; ecpmPrecision below is a separate string taken from the
     * same ATAdInfo.
     */
    @SerializedName("Ecpm")
    private double ecpm;//广告价格

    @SerializedName("TopOnPlacementId")
    private String topOnPlacementId;//topon广告位id

    @SerializedName("TopOnAdFormat")
    private String topOnAdFormat;//topon广告类型

    @SerializedName("ScenarioId")
    private String scenarioId;//topon广告场景

    @SerializedName("topon_Channel")
    private String toponChannel;//topon广告渠道

    /**
     * The key is the literal text getSubChannel, taken from the Java field name; its value comes
     * from ATAdInfo.getSubChannel.
     */
    @SerializedName("getSubChannel")
    private String getSubChannel;//topon广告子渠道

    @SerializedName("ecpmPrecision")
    private String ecpmPrecision;//topon 数据精度


    /**
     * Works like FAdsEventInfo.track: device ids are read on each call, and a null adInfo or any
     * other exception is swallowed, so no event is sent. Neither track method calls the other, so
     * callers who want both events must call both.
     */
    public static void track(Context context, ATAdInfo adInfo) {
        try {
            BiEventModel<FAdsEventInfo1> model = new BiEventModel<>();
            FAdsEventInfo1 eventInfo = new FAdsEventInfo1();
            eventInfo.setOaid(BiDevice.getOAID(context));
            eventInfo.setImei(BiDevice.getIMEI(context));
            eventInfo.setAid(BiDevice.getAndroidId(context));
            eventInfo.setNetworkFirmId(adInfo.getNetworkFirmId());
            eventInfo.setNetworkPlacementId(adInfo.getNetworkPlacementId());
            eventInfo.setAdType(adInfo.getTopOnAdFormat());
            eventInfo.setCurrency(adInfo.getCurrency());
            eventInfo.setSegmentId(adInfo.getSegmentId());
            // The negation is applied here when the field is filled, so isInner returns the
            // already inverted value.
            eventInfo.setInner(!AdPolicy.isExcludedPath(context));
            eventInfo.setAdsourceId(adInfo.getAdsourceId());
            eventInfo.setEcpm(adInfo.getEcpm());
            eventInfo.setTopOnPlacementId(adInfo.getTopOnPlacementId());
            eventInfo.setTopOnAdFormat(adInfo.getTopOnAdFormat());
            eventInfo.setScenarioId(adInfo.getScenarioId());
            eventInfo.setToponChannel(adInfo.getChannel());
            eventInfo.setGetSubChannel(adInfo.getSubChannel());
            eventInfo.setEcpmPrecision(adInfo.getEcpmPrecision());
            // The track and flush sequence is identical to FAdsEventInfo; only the event name and
            // the set of fields differ.
            model.setEventName(FAdsEventType.AD_INFO_BAIJING.getEventName());
            model.setPropertiesObject(eventInfo);
            Bi.track(model);
            Bi.flush();
        } catch (Exception e) {
        }
    }

    public String getAdType() {
        return adType;
    }

    public String getAdsourceId() {
        return adsourceId;
    }

    public String getAid() {
        return aid;
    }

    public String getCurrency() {
        return currency;
    }

    public double getEcpm() {
        return ecpm;
    }

    public String getEcpmPrecision() {
        return ecpmPrecision;
    }

    public String getGetSubChannel() {
        return getSubChannel;
    }

    public String getImei() {
        return imei;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public String getOaid() {
        return oaid;
    }

    public String getScenarioId() {
        return scenarioId;
    }

    public int getSegmentId() {
        return segmentId;
    }

    public String getTopOnAdFormat() {
        return topOnAdFormat;
    }

    public String getTopOnPlacementId() {
        return topOnPlacementId;
    }

    public String getToponChannel() {
        return toponChannel;
    }

    public boolean isInner() {
        return inner;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setAdsourceId(String adsourceId) {
        this.adsourceId = adsourceId;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void setEcpmPrecision(String ecpmPrecision) {
        this.ecpmPrecision = ecpmPrecision;
    }

    public void setGetSubChannel(String getSubChannel) {
        this.getSubChannel = getSubChannel;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setInner(boolean inner) {
        this.inner = inner;
    }

    public void setNetworkFirmId(int networkFirmId) {
        this.networkFirmId = networkFirmId;
    }

    public void setNetworkPlacementId(String networkPlacementId) {
        this.networkPlacementId = networkPlacementId;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setScenarioId(String scenarioId) {
        this.scenarioId = scenarioId;
    }

    public void setSegmentId(int segmentId) {
        this.segmentId = segmentId;
    }

    public void setTopOnAdFormat(String topOnAdFormat) {
        this.topOnAdFormat = topOnAdFormat;
    }

    public void setTopOnPlacementId(String topOnPlacementId) {
        this.topOnPlacementId = topOnPlacementId;
    }

    public void setToponChannel(String toponChannel) {
        this.toponChannel = toponChannel;
    }
}
