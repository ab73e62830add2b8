// Stand-in for the content SDK's ad request: the ad code id, the key of its public listener and extra parameters.
package com.bytedance.sdk.dp.internal.ad;

import java.util.HashMap;
import java.util.Map;

public class AdRequest2 {
    private final String codeId;
    private final String listenerKey;
    public Map<String, Object> extra = new HashMap<>();

    public AdRequest2(String codeId, String listenerKey) {
        this.codeId = codeId;
        this.listenerKey = listenerKey;
    }

    public String getCodeId() { return codeId; }

    public String getListenerKey() { return listenerKey; }

    // used by the draw feed's video holder
    private String drawCodeId;
    private com.bytedance.sdk.dp.internal.model.ContentItem item;

    public static AdRequest2 obtain() { return new AdRequest2("", ""); }

    public void setCodeId(String codeId) { drawCodeId = codeId; }

    public void setItem(com.bytedance.sdk.dp.internal.model.ContentItem item) { this.item = item; }

    public com.bytedance.sdk.dp.internal.model.ContentItem getItem() { return item; }
}
