package com.galmera.clibrary.device;

import android.app.Application;

import com.galmera.clibrary.StringDecoder;
import com.mdid.iidentifier.utils.BiDevice;

import kotlin.h0.d.n;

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

    private DeviceInfo() {
    }

    public final String getAndroidId() {
        if (context == null) {
            return "";
        }
        Application application = context;
        if (application == null) {
            n.t(StringDecoder.decode(""));
            throw null;
        }
        String androidId = BiDevice.getAndroidId(application);
        n.d(androidId, StringDecoder.decode(""));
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

    public final void init(String appKey, String version, String secret, String name, Application application, boolean debug) {
        n.e(appKey, StringDecoder.decode(""));
        n.e(version, StringDecoder.decode(""));
        n.e(secret, StringDecoder.decode(""));
        n.e(name, StringDecoder.decode(""));
        n.e(application, StringDecoder.decode(""));
        if (initialized) {
            return;
        }
        initialized = true;
        appVersion = version;
        appSecret = secret;
        appName = name;
        debugMode = debug;
        context = application;
    }

    public final Application getContext() {
        Application application = context;
        if (application != null) {
            return application;
        }
        n.t(StringDecoder.decode(""));
        throw null;
    }
}
