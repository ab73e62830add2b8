package com.renrolin.bi;

/**
 * Bi event names of the ad events (bi/track).
 */
public enum FAdsEventType {
    AD_REQUEST("ad_request"),
    AD_INVENTORY("ad_inventory"),
    AD_IMPRESSION("ad_impression"),
    AD_CLICK("ad_click"),
    SHOW_FAIL("show_fail"),
    AD_INFO("ad_info"),
    AD_INFO_BAIJING("ad_info_baijing"),
    BAIDU_NEWS("baidu_news");

    private final String eventName;

    FAdsEventType(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
