package com.custom.permission.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionUtils {
    private static final Map<String, String> GROUP_NAMES = new HashMap<>();

    static {
        GROUP_NAMES.put(Manifest.permission.CAMERA, "相机");
        GROUP_NAMES.put(Manifest.permission.ACCESS_FINE_LOCATION, "位置");
        GROUP_NAMES.put(Manifest.permission.ACCESS_COARSE_LOCATION, "位置");
        GROUP_NAMES.put(Manifest.permission.READ_EXTERNAL_STORAGE, "存储");
        GROUP_NAMES.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储");
        GROUP_NAMES.put(Manifest.permission.READ_PHONE_STATE, "电话");
        GROUP_NAMES.put(Manifest.permission.CALL_PHONE, "电话");
        GROUP_NAMES.put(Manifest.permission.RECORD_AUDIO, "麦克风");
        GROUP_NAMES.put(Manifest.permission.READ_CONTACTS, "通讯录");
        GROUP_NAMES.put(Manifest.permission.READ_CALENDAR, "日历");
        GROUP_NAMES.put(Manifest.permission.READ_SMS, "短信");
        GROUP_NAMES.put(Manifest.permission.SYSTEM_ALERT_WINDOW, "悬浮窗");
    }

    /**
     * The display names of the permissions' groups, each once, in the permissions' order. A
     * permission outside the known groups is named by its system label, else by itself.
     */
    public static List<String> getPermissionGroupNames(Context context, List<String> permissions) {
        List<String> names = new ArrayList<>();
        for (String permission : permissions) {
            String name = GROUP_NAMES.get(permission);
            if (name == null) {
                name = systemLabel(context, permission);
            }
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    private static String systemLabel(Context context, String permission) {
        try {
            PackageManager pm = context.getPackageManager();
            PermissionInfo info = pm.getPermissionInfo(permission, 0);
            return info.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return permission;
        }
    }
}
