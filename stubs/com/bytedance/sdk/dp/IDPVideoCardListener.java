// Stand-in for the content SDK's public video card listener: the draw listener's callbacks and the card's own.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPVideoCardListener extends IDPDrawListener {
    public void onDPItemClick(Map<String, Object> map) {}
    public void onDPLSwipeEnter() {}
}
