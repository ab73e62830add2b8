package com.galmera.clibrary.device;

import android.app.Application;

import com.galmera.clibrary.StringDecoder;
import com.mdid.iidentifier.utils.BiDevice;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {
    private static final String debugKey;
    private static boolean debugMode;
    public static final DeviceInfo instance;
    private static boolean initialized;
    private static final String releaseKey;
    private static String appVersion = "";
    private static String appSecret = "";
    private static String appName = "";

    public static Application context;

    static {
        releaseKey = StringDecoder.decode("");
        debugKey = StringDecoder.decode("");
        instance = new DeviceInfo();
    }

    public static final DeviceInfo INSTANCE = instance;
    public static String key = releaseKey;

    private DeviceInfo() {
    }

    public final String getAndroidId() {
        if (context == null) {
            return "";
        }
        Application application = context;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        String androidId = BiDevice.getAndroidId(application);
        Intrinsics.checkNotNullExpressionValue(androidId, StringDecoder.decode(""));
        return androidId;
    }

    public final String getKey() {
        return debugMode ? debugKey : releaseKey;
    }

    public final String getAppSecret() {
        return appSecret;
    }

    public final String getAppVersion() {
        return appVersion;
    }

    public final String getAppName() {
        return appName;
    }

    public static void init(String appKey, String version, String secret, String name, Application application, boolean debug) {
        Intrinsics.checkNotNullParameter(appKey, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(version, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(secret, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
        if (initialized) {
            return;
        }
        initialized = true;
        appVersion = version;
        appSecret = secret;
        appName = name;
        debugMode = debug;
        key = instance.getKey();
        context = application;
    }

    public final Application getContext() {
        Application application = context;
        if (application != null) {
            return application;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        throw null;
    }
}
