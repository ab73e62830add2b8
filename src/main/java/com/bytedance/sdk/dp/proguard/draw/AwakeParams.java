package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.internal.model.ContentItem;

import java.util.List;
import java.util.Map;

/**
 * What a draw page is opened with from another page: the items to show first, the feed type and
 * scene, the ad codes and extra parameters for the feed requests.
 */
public class AwakeParams {
    public List<ContentItem> contentList;
    public int feedType;
    public String scene;
    public int sourceType;
    public String adCodeId = "";
    public String nativeAdCodeId = "";
    public Map<String, Object> extraParams;

    public boolean hasData() {
        return contentList != null && !contentList.isEmpty();
    }
}
