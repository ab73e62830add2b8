package com.renrolin.support;

import android.content.Context;
import android.text.TextUtils;

import com.renrolin.StringDecryptor;

public abstract class AdPolicy {

    public static boolean isAdEnabled() {
        return KeyValueStore.getBoolean(StringDecryptor.decrypt(""), true);
    }

    public static boolean isPageAllowed(Context context) {
        if (isExcludedPath(context)) {
            return true;
        }
        return KeyValueStore.getBoolean(StringDecryptor.decrypt(""), true);
    }

    public static boolean isDownloadConfirm() {
        return KeyValueStore.getBoolean(StringDecryptor.decrypt(""));
    }

    public static boolean isExcludedPackage(Context context) {
        if (context.getClass().getName().startsWith(StringDecryptor.decrypt(""))) {
            return true;
        }
        if (context.getClass().getName().startsWith(StringDecryptor.decrypt(""))) {
            return true;
        }
        if (context.getClass().getName().startsWith(StringDecryptor.decrypt(""))) {
            return true;
        }
        if (context.getClass().getName().startsWith(StringDecryptor.decrypt(""))) {
            return true;
        }
        if (context.getClass().getName().startsWith(StringDecryptor.decrypt(""))) {
            return true;
        }
        if (context.getClass().getName().startsWith(StringDecryptor.decrypt(""))) {
            return true;
        }
        return false;
    }

    public static boolean isExcludedClass(Context context) {
        if (context.getClass().getName().contains(StringDecryptor.decrypt(""))) {
            return true;
        }
        return false;
    }

    public static boolean isExcludedPath(Context context) {
        String pkg = KeyValueStore.getString(StringDecryptor.decrypt(""));
        return !TextUtils.isEmpty(pkg) && context.getClass().getName().startsWith(pkg);
    }
}
