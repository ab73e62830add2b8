// Stand-in for the content SDK's public news listener: the draw listener's callbacks and the news ones, all optional.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPNewsListener extends IDPDrawListener {
    public void onDPNewsItemClick(Map<String, Object> map) {}
    public void onDPNewsOtherC(Map<String, Object> map) {}
    public void onDPNewsScrollTop(Map<String, Object> map) {}
}
