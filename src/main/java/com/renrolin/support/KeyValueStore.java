package com.renrolin.support;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.renrolin.StringDecryptor;

public abstract class KeyValueStore {
    private static final String storeId = StringDecryptor.decrypt("");

    public static String getString(String key) {
        if (isUninitialized()) {
            return "";
        }
        return getStore().decodeString(key, "");
    }

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        MMKV.initialize(context);
    }

    public static void putInt(String key, int value) {
        if (isUninitialized()) {
            return;
        }
        getStore().encode(key, value);
    }

    public static void putLong(String key, long value) {
        if (isUninitialized()) {
            return;
        }
        getStore().encode(key, value);
    }

    public static void putString(String key, String value) {
        if (isUninitialized()) {
            return;
        }
        getStore().encode(key, value);
    }

    private static boolean isUninitialized() {
        return TextUtils.isEmpty(MMKV.getRootDir());
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        if (isUninitialized()) {
            return defaultValue;
        }
        return getStore().decodeBool(key, defaultValue);
    }

    public static int getInt(String key) {
        if (isUninitialized()) {
            return 0;
        }
        return getStore().decodeInt(key);
    }

    private static MMKV getStore() {
        return MMKV.mmkvWithID(storeId, MMKV.MULTI_PROCESS_MODE);
    }

    public static void putBoolean(String key, boolean value) {
        if (isUninitialized()) {
            return;
        }
        getStore().encode(key, value);
    }

    public static long getLong(String key) {
        if (isUninitialized()) {
            return 0;
        }
        return getStore().decodeLong(key);
    }

    public static boolean getBoolean(String key) {
        if (isUninitialized()) {
            return false;
        }
        return getStore().decodeBool(key);
    }
}
