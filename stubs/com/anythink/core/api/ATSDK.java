// Stand-in for the AnyThink (TopOn) mediation SDK's entry point (com.anythink, not served): keeps the app id,
// channel, sub-channel and custom map that the ads of this stand-in report in their ATAdInfo.
package com.anythink.core.api;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ATSDK {
    private static String appId;
    private static String channel;
    private static String subChannel;
    private static final Map<String, Object> customMap = new HashMap<>();
    private static boolean networkLogDebug;
    private static String[] deniedUploadInfo;

    public static void init(Context context, String appId, String appKey, ATSDKInitListener listener) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            ATSDK.appId = null;
            if (listener != null) listener.onFail("appId or appKey is empty");
            return;
        }
        ATSDK.appId = appId;
        if (listener != null) listener.onSuccess();
    }

    public static boolean isInit() {
        return appId != null;
    }

    public static void setChannel(String channel) {
        ATSDK.channel = channel;
    }

    public static String getChannel() {
        return channel;
    }

    public static void setSubChannel(String subChannel) {
        ATSDK.subChannel = subChannel;
    }

    public static String getSubChannel() {
        return subChannel;
    }

    public static void initCustomMap(Map<String, Object> map) {
        customMap.clear();
        if (map != null) customMap.putAll(map);
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static void deniedUploadDeviceInfo(String... info) {
        deniedUploadInfo = info;
    }
}
