/*
 * Reports ad failures to Bi: each call fills a fresh FAdsEventFail from its arguments, wraps it in
 * a BiEventModel named by FAdsEventType.SHOW_FAIL, tracks it and calls Bi.flush. The shorter track
 * overload forwards to the full one with an empty network placement id, so both paths fill the
 * same fields.
 */
package com.renrolin.bi.track;

import com.google.gson.annotations.SerializedName;
import com.mdid.iidentifier.ui.Bi;
import com.mdid.iidentifier.ui.BiEventModel;
import com.renrolin.bi.FAdsEventType;

/**
 * 广告失败
 */
public class FAdsEventFail {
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

    @SerializedName("err_msg")
    private String errMsg;//失败原因

    @SerializedName("action")
    //拉取广告、展示广告  request 拉取广告 show 展示广告
    private String action;

    /**
     * process has a getter and setter, but neither track overload sets it, so events sent from
     * track carry it as null.
     */
    @SerializedName("process")
    private String process;

    @SerializedName("ad_network_pid")
    private String adNetworkPid;

    public static void track(String adType, String adScene, String adSlot, String adActivityName, String adSource, String errMsg, String action) {
        // Lets callers that have no network placement id report with seven arguments; the value
        // sent is an empty string, not null.
        FAdsEventFail.track(adType, adScene, adSlot, adActivityName, adSource, errMsg, action, "");
    }

    /**
     * Any exception from building or sending is caught and discarded, so a failed report does not
     * reach the caller and is not retried here.
     */
    public static void track(String adType, String adScene, String adSlot, String adActivityName, String adSource, String errMsg, String action, String adNetworkPid) {
        try {
            BiEventModel<FAdsEventFail> model = new BiEventModel<>();
            FAdsEventFail fail = new FAdsEventFail();
            fail.setAdType(adType);
            fail.setAdScene(adScene);
            fail.setAdSlot(adSlot);
            fail.setAdActivityName(adActivityName);
            fail.setAdSource(adSource);
            fail.setErrMsg(errMsg);
            fail.setAction(action);
            fail.setAdNetworkPid(adNetworkPid);
            // Request failures and show failures both use this single event name; only the action
            // field tells them apart.
            model.setEventName(FAdsEventType.SHOW_FAIL.getEventName());
            model.setPropertiesObject(fail);
            Bi.track(model);
            Bi.flush();
        } catch (Exception e) {
        }
    }

    public String getAction() {
        return action;
    }

    public String getAdActivityName() {
        return adActivityName;
    }

    public String getAdNetworkPid() {
        return adNetworkPid;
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

    public String getErrMsg() {
        return errMsg;
    }

    public String getProcess() {
        return process;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAdActivityName(String adActivityName) {
        this.adActivityName = adActivityName;
    }

    public void setAdNetworkPid(String adNetworkPid) {
        this.adNetworkPid = adNetworkPid;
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

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setProcess(String process) {
        this.process = process;
    }
}
