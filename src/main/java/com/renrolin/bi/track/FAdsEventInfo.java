/*
 * Reports revenue details of a shown ad to Bi under FAdsEventType.AD_INFO. track combines three
 * device identifiers read through BiDevice with fields from the AnyThink ATAdInfo it is given,
 * plus a flag from AdPolicy.isExcludedPath, into one fresh FAdsEventInfo, then tracks and flushes
 * it. FAdsEventInfo1 builds a close sibling from the same inputs, with the AdPolicy flag inverted
 * and a different event name, so keeping the two consistent means editing both.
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
public class FAdsEventInfo {
    @SerializedName("oaid")
    private String oaid;//oaid

    @SerializedName("imei")
    private String imei;//imei

    @SerializedName("aid")
    private String aid;//aid

    /**
     * Keys here mix case styles, such as NetworkFirmId, ecpmPrecision and topon_Channel; Gson
     * writes them verbatim, so a change of case produces a different property.
     */
    @SerializedName("NetworkFirmId")
    private int networkFirmId;//广告厂商 id

    @SerializedName("NetworkPlacementId")
    private String networkPlacementId;//广告位ID

    @SerializedName("AdsourceId")
    private String adsourceId;//广告来源id 非广告来源id 开发者后台复制

    /**
     * Copied straight from ATAdInfo.getEcpm as a double with no rounding here; ecpmPrecision is
     * sent alongside as a separate string.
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
     * The key is the literal text getSubChannel, matching the Java field name, and its value comes
     * from ATAdInfo.getSubChannel.
     */
    @SerializedName("getSubChannel")
    private String getSubChannel;//topon广告子渠道

    @SerializedName("ecpmPrecision")
    private String ecpmPrecision;//topon 数据精度

    @SerializedName("currency")
    private String currency;//topon 货币类型

    @SerializedName("SegmentId")
    private int segmentId;//topon 分层

    /**
     * The spelling in the key is what gets reported, so correcting it would change the property
     * name.
     */
    @SerializedName("Extented")
    private boolean extented;//是否自拓展

    /**
     * Device identifiers are read fresh on every call rather than cached. A null adInfo makes the
     * first adInfo getter throw; that exception, like any other here, is swallowed, so nothing is
     * tracked and the caller is not told.
     */
    public static void track(Context context, ATAdInfo adInfo) {
        try {
            BiEventModel<FAdsEventInfo> model = new BiEventModel<>();
            FAdsEventInfo eventInfo = new FAdsEventInfo();
            eventInfo.setOaid(BiDevice.getOAID(context));
            eventInfo.setImei(BiDevice.getIMEI(context));
            eventInfo.setAid(BiDevice.getAndroidId(context));
            eventInfo.setNetworkFirmId(adInfo.getNetworkFirmId());
            eventInfo.setNetworkPlacementId(adInfo.getNetworkPlacementId());
            eventInfo.setAdsourceId(adInfo.getAdsourceId());
            eventInfo.setEcpm(adInfo.getEcpm());
            eventInfo.setTopOnPlacementId(adInfo.getTopOnPlacementId());
            eventInfo.setTopOnAdFormat(adInfo.getTopOnAdFormat());
            eventInfo.setScenarioId(adInfo.getScenarioId());
            // The getter is getChannel, but the value is sent under the topon_Channel key.
            eventInfo.setToponChannel(adInfo.getChannel());
            eventInfo.setGetSubChannel(adInfo.getSubChannel());
            eventInfo.setEcpmPrecision(adInfo.getEcpmPrecision());
            eventInfo.setCurrency(adInfo.getCurrency());
            // SegmentId and NetworkFirmId are primitive ints, so they are always sent as numbers
            // and cannot be null.
            eventInfo.setSegmentId(adInfo.getSegmentId());
            // Set to true when AdPolicy.isExcludedPath returns true for this context;
            // FAdsEventInfo1 reports the negation of the same call under the key inner.
            eventInfo.setExtented(AdPolicy.isExcludedPath(context));
            model.setEventName(FAdsEventType.AD_INFO.getEventName());
            model.setPropertiesObject(eventInfo);
            Bi.track(model);
            Bi.flush();
        } catch (Exception e) {
        }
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

    public boolean isExtented() {
        return extented;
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

    public void setExtented(boolean extented) {
        this.extented = extented;
    }

    public void setGetSubChannel(String getSubChannel) {
        this.getSubChannel = getSubChannel;
    }

    public void setImei(String imei) {
        this.imei = imei;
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
