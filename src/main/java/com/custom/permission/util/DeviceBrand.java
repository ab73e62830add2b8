/*
 * Reads the device manufacturer and brand from Build and decides whether the manufacturer is one
 * of those given special handling. getManufacturer upper-cases its value, so comparisons ignore
 * case.
 */
package com.custom.permission.util;

import android.os.Build;
import android.util.Log;

import java.util.HashMap;
import java.util.List;

public abstract class DeviceBrand {

    private static final String logTag = "com.custom.permission.f.b";
    public static final HashMap<String, List<String>> manufacturerPermissions = new ManufacturerPermissionMap();

    /**
     * 获取制造商,固定以大写输出
     */
    public static String getManufacturer() {
        return Build.MANUFACTURER.toUpperCase();
    }

    /**
     * 获取品牌
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * Returns true only for the two manufacturers named in the switch; the input is upper-cased
     * first, so mixed-case values still match, and every other value is logged at debug level.
     */
    public static boolean isSupportedManufacturer() {
        String manufacturer = getManufacturer();
        boolean isSupported;
        switch (manufacturer.toUpperCase()) {
            case "VIVO":
            case "XIAOMI":
                isSupported = true;
                break;
            default:
                isSupported = false;
                Log.d(logTag, "Manufacturer not support: " + manufacturer);
                break;
        }
        return isSupported;
    }
}
