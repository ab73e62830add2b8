// Stand-in for the content SDK's public ad listener: every callback is optional.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPAdListener {
    public void onDPAdRequestSuccess(Map<String, Object> map) {}
    public void onDPAdFillFail(Map<String, Object> map) {}
    public void onDPAdShow(Map<String, Object> map) {}
    public void onDPAdClicked(Map<String, Object> map) {}
    public void onDPAdPlayStart(Map<String, Object> map) {}
    public void onDPAdPlayPause(Map<String, Object> map) {}
    public void onDPAdPlayContinue(Map<String, Object> map) {}
    public void onDPAdPlayComplete(Map<String, Object> map) {}
}
