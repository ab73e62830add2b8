package com.renrolin.did;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.renrolin.StringDecryptor;
import com.renrolin.support.ActivityTracker;
import com.renrolin.support.AdPolicy;
import com.renrolin.support.KeyValueStore;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FAdsLife implements Application.ActivityLifecycleCallbacks,
        ComponentCallbacks2, LifecycleObserver {

    private static FAdsLife mFAdsLife;

    private WeakReference<Activity> reference = new WeakReference<>(null);
    private long TIME = 0;

    private FAdsLife(Application application) {
        application.registerComponentCallbacks(this);
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public static FAdsLife getInstance(Application application) {
        if (mFAdsLife == null) {
            mFAdsLife = new FAdsLife(application);
        }
        return mFAdsLife;
    }

    private boolean isExclude(final Activity activity) {
        if (AdPolicy.isExcludedPackage(activity)) {
            return true;
        }
        if (AdPolicy.isExcludedPath(activity)) {
            return true;
        }
        if (AdPolicy.isExcludedClass(activity)) {
            return true;
        }
        // 排除指定前缀的类
        String excludeClassNamePrefix = KeyValueStore.getString(StringDecryptor.decrypt(""));
        if (!TextUtils.isEmpty(excludeClassNamePrefix) && activity.getClass().getName().startsWith(excludeClassNamePrefix)) {
            return true;
        }
        // 排除指定类
        String excludeClassName = KeyValueStore.getString(StringDecryptor.decrypt(""));
        if (!TextUtils.isEmpty(excludeClassName) && excludeClassName.contains(activity.getClass().getName())) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否为默认启动页
     */
    private boolean isLauncher(Activity activity) {
        try {
            String curActClsName = activity.getClass().getName();
            PackageManager packageManager = activity.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(activity.getPackageName(), 0);
            Intent intent = new Intent(StringDecryptor.decrypt(""), null);
            intent.addCategory(StringDecryptor.decrypt(""));
            intent.setPackage(packageInfo.packageName);
            List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);
            ResolveInfo resolveInfo = resolveInfoList.iterator().next();
            if (resolveInfo != null && resolveInfo.activityInfo.name.equals(curActClsName)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void startLauncher(Activity activity) {
        Intent intent = activity.getApplicationContext().getPackageManager().
                getLaunchIntentForPackage(activity.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecryptor.decrypt(""), true);
        activity.startActivity(intent);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        reference = new WeakReference<>(activity);
        ActivityTracker.getInstance().setActivity(activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        KeyValueStore.putBoolean(StringDecryptor.decrypt(""), false);
        TIME = System.currentTimeMillis();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        KeyValueStore.putBoolean(StringDecryptor.decrypt(""), true);
        try {
            if (System.currentTimeMillis() - TIME < TimeUnit.SECONDS.toMillis(30)) {
                return;
            }
            if (reference != null) {
                Activity activity = reference.get();
                if (activity != null) {
                    if (isLauncher(activity)) {
                        return;
                    }
                    if (isExclude(activity)) {
                        return;
                    }
                    if (FAdsSplash.TURN_OFF) { // 关闭冷启动广告
                        return;
                    }
                    startLauncher(activity);
                }
            }
        } catch (Exception e) {
        }
    }
}
