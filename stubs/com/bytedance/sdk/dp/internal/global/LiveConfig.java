// Stand-in for the content SDK's live config: whether live items need a live ad code (they do not here).
package com.bytedance.sdk.dp.internal.global;

public class LiveConfig {
    public static volatile boolean liveCodeRequired;
}
