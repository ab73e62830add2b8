package com.custom.permission.util;

import android.Manifest;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The permissions each supported manufacturer grants only on its own settings pages (the pop-up
 * over other apps).
 */
public class ManufacturerPermissionMap extends HashMap<String, List<String>> {

    public ManufacturerPermissionMap() {
        put("VIVO", Collections.singletonList(Manifest.permission.SYSTEM_ALERT_WINDOW));
        put("XIAOMI", Collections.singletonList(Manifest.permission.SYSTEM_ALERT_WINDOW));
    }
}
