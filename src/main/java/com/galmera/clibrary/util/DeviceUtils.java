package com.galmera.clibrary.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.galmera.clibrary.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class DeviceUtils {
    public static final boolean isEnabled() {
        return Storage.getBoolean$default(Storage.Companion.getInstance(),
                StringDecoder.decode(""), false, 2, null);
    }

    /**
     * This method creates a list of all the installed packages (skipping the system ones)
     *
     * @param context - context
     */
    public static final List<PackageInfo> getInstalledUserApps(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        List<PackageInfo> list = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageManager,
                StringDecoder.decode(""));
        int flags = 0;
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(flags);
        String expressionName = StringDecoder.decode(
                "");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(installedPackages, expressionName);
        int size = installedPackages.size();
        for (int index = 0; index < size; index++) {
            PackageInfo info = installedPackages.get(index);
            int applicationFlags = info.applicationInfo.flags;
            if ((applicationFlags & 1) <= 0) {
                list.add(info);
            }
        }
        return list;
    }

    public static final List<String> getAppPackageNames(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        List<String> packageNames = new ArrayList<>();
        ArrayList system = new ArrayList();
        system.add(StringDecoder.decode(""));
        system.add(StringDecoder.decode(""));
        system.add(StringDecoder.decode(""));
        system.add(StringDecoder.decode(""));
        system.add(StringDecoder.decode(""));
        List<PackageInfo> installedPackageInfo = getInstalledUserApps(context);
        int size = installedPackageInfo.size();
        int index = 0;
        while (index < size) {
            PackageInfo info = installedPackageInfo.get(index);
            String packageName = info.packageName;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageName,
                    StringDecoder.decode(""));
            packageNames.add(packageName);
            ++index;
        }
        String emptyMessage = StringDecoder.decode(
                "");
        Set<String> mergeList = kotlin.collections.CollectionsKt.intersect(packageNames, system);
        if (mergeList.isEmpty()) {
            Logger.logError(StringDecoder.decode(""), emptyMessage);
        }
        return kotlin.collections.CollectionsKt.toList(mergeList);
    }

    private static final String getImei(Context context) {
        String imei = "";

        if (context == null) {
            return imei;
        }
        try {
            String serviceName = StringDecoder.decode("");
            Object service = context.getSystemService(serviceName);

            if (service == null) {
                throw new NullPointerException(
                        StringDecoder.decode(""));
            }

            TelephonyManager telephonyManager = (TelephonyManager) service;
            if (Build.VERSION.SDK_INT >= 26) {
                imei = telephonyManager.getImei();
            }
            if ((TextUtils.isEmpty(imei)) && (Build.VERSION.SDK_INT >= 26)) {
                imei = telephonyManager.getMeid();
            }
            if (imei == null) {
                throw new NullPointerException(
                        StringDecoder.decode(""));
            }
            return imei;
        } catch (Exception ex) {
            Logger.logError(StringDecoder.decode(""),
                    ex.getLocalizedMessage());
        } catch (Error error) {
            Logger.logError(StringDecoder.decode(""),
                    error.getLocalizedMessage());
        }
        return "";
    }

    public static final String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(manufacturer,
                StringDecoder.decode(""));
        if (manufacturer != null) {
            String upperCaseManufacturer = manufacturer.toUpperCase();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCaseManufacturer,
                    StringDecoder.decode(""));
            return upperCaseManufacturer;
        }
        String nullMessage = StringDecoder.decode(
                "");
        throw new NullPointerException(nullMessage);
    }

    public static final String getStoredValue() {
        return Storage.getString$default(
                Storage.Companion.getInstance(),
                StringDecoder.decode(""), null, 2, null);
    }

    public static final String getDeviceId(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));

        String string = "";

        if (Build.VERSION.SDK_INT >= 29) {
            Logger.logError(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            return string;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            String permission = StringDecoder.decode("");

            if (context.checkSelfPermission(permission) != 0) {
                Logger.logError(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                return string;
            }
        }
        return getImei(context);
    }

    public static final boolean hasSim(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        String serviceName = StringDecoder.decode("");
        Object service = context.getSystemService(serviceName);
        if (service == null) {
            String nullMessage = StringDecoder.decode(
                    "");
            throw new NullPointerException(nullMessage);
        }
        int state = ((TelephonyManager)service).getSimState();
        boolean flag;
        if (state == 0 || state == 1) {
            flag = false;
        } else {
            flag = true;
        }
        if (flag) {
            Logger.logError$default(StringDecoder.decode(""), null, 2, null);
        } else {
            Logger.logError$default(StringDecoder.decode(""), null, 2, null);
        }
        return flag;
    }

    public static final boolean isFlagSet() {
        return Storage.Companion.getInstance().getBoolean(
                StringDecoder.decode(""), false);
    }

    public static final void setFlag(boolean value) {
        Storage.Companion.getInstance().putBoolean(
                StringDecoder.decode(""), value);
    }

    public static final void logAndStore(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, StringDecoder.decode(""));
        Log.e(StringDecoder.decode(""),
                StringDecoder.decode("") + value);
        Storage.Companion.getInstance().putString(
                StringDecoder.decode(""), value);
    }
}
