// Stand-in for the content SDK's "ad loaded" event: names the ad request whose ad arrived.
package com.bytedance.sdk.dp.core.event;

import com.bytedance.sdk.dp.internal.bus.BusEvent;

public class AdEvent extends BusEvent {
    private final String adId;

    public AdEvent(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }
}
