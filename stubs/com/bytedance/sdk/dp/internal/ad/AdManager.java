// Stand-in for the content SDK's ad manager: the public ad listeners by key.
package com.bytedance.sdk.dp.internal.ad;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    public final Map<String, IDPAdListener> adListeners = new ConcurrentHashMap<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** No ad is fetched by this stand-in, so none is ever cached. */
    public boolean hasCachedAd(int position, int type) {
        return false;
    }
}
