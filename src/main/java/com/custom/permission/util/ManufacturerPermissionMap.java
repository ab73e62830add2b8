package com.custom.permission.util;

import android.Manifest;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The permissions each supported manufacturer grants only on its own settings pages.
 */
public class ManufacturerPermissionMap extends HashMap<String, List<String>> {

    public ManufacturerPermissionMap() {
        put("VIVO", Arrays.asList(Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.DISABLE_KEYGUARD));
        put("XIAOMI", Arrays.asList(Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.DISABLE_KEYGUARD));
    }
}
