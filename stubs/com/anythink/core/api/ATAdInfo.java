// Stand-in for AnyThink's description of a shown ad (com.anythink, not served). The stand-in's ads are unpaid:
// eCPM and revenue are 0, and no network served them (firm id 0).
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;
    private final String adFormat;

    public ATAdInfo(String placementId, String adFormat) {
        this.placementId = placementId;
        this.adFormat = adFormat;
    }

    public int getNetworkFirmId() { return 0; }

    public String getNetworkPlacementId() { return ""; }

    public String getAdsourceId() { return ""; }

    public double getEcpm() { return 0; }

    public Double getPublisherRevenue() { return 0d; }

    public String getTopOnPlacementId() { return placementId; }

    public String getTopOnAdFormat() { return adFormat; }

    public String getScenarioId() { return ""; }

    public String getChannel() { return ATSDK.getChannel(); }

    public String getSubChannel() { return ATSDK.getSubChannel(); }

    public String getEcpmPrecision() { return "exact"; }

    public String getCurrency() { return "CNY"; }

    public int getSegmentId() { return 0; }
}
