// Stand-in for the content SDK's loaded ad: its extra parameters and the time it was loaded.
package com.bytedance.sdk.dp.internal.ad;

import java.util.HashMap;
import java.util.Map;

public class AdItem {
    protected final long loadTime;
    protected Map<String, Object> extra = new HashMap<>();

    public AdItem(long loadTime) {
        this.loadTime = loadTime;
    }

    public void setExtra(Map<String, Object> extra) {
        this.extra = extra == null ? new HashMap<>() : extra;
    }

    public Map<String, Object> getExtra() {
        return extra;
    }
}
