// Stand-in for the content SDK's comment page cache: keeps the last web view of each group.
package com.bytedance.sdk.dp.core.web;

import java.util.HashMap;
import java.util.Map;

public class WebCacheManager {
    private static final WebCacheManager INSTANCE = new WebCacheManager();
    private final Map<String, WebCacheRequest> cache = new HashMap<>();

    public static WebCacheManager getInstance() { return INSTANCE; }

    public static WebCacheRequest newRequest(String key) { return new WebCacheRequest(key); }

    public void put(WebCacheRequest request) { cache.put(request.key, request); }

    public WebCacheRequest get(String key) { return cache.get(key); }
}
