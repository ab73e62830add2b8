// Stand-in for Baidu Union's permission switches (com.baidu.mobads.sdk.api, not served): only kept.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    private static boolean readDeviceID, location, storage, appList;

    public static void setPermissionReadDeviceID(boolean b) { readDeviceID = b; }

    public static void setPermissionLocation(boolean b) { location = b; }

    public static void setPermissionStorage(boolean b) { storage = b; }

    public static void setPermissionAppList(boolean b) { appList = b; }
}
