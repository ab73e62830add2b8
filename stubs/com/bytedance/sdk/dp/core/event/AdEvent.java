// Stand-in for the content SDK's "ad loaded" event: names the ad request whose ad arrived.
package com.bytedance.sdk.dp.core.event;

import com.bytedance.sdk.dp.internal.bus.BusEvent;

public class AdEvent extends BusEvent {
    private final String adId;
    private final String codeId;

    public AdEvent(String adId, String codeId) {
        this.adId = adId;
        this.codeId = codeId;
    }

    /** The placement id of the slot. */
    public String getCodeId() {
        return codeId;
    }

    public String getAdId() {
        return adId;
    }
}
