// Stand-in for the content SDK's draw ad load parameters: the extra the server attached to the ad slot.
package com.bytedance.sdk.dp.internal.ad;

public class AdLoadParams {
    private String adExtra;

    public static AdLoadParams create() {
        return new AdLoadParams();
    }

    public AdLoadParams setAdExtra(String adExtra) {
        this.adExtra = adExtra;
        return this;
    }

    public String getAdExtra() {
        return adExtra;
    }
}
