package com.utils.library.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

public class ActivityUtils {

    /**
     * Keeps the open activities (registered by BaseApplication as lifecycle callbacks) so that
     * exitSystem can close them all and end the process.
     */
    public static class AppManager implements Application.ActivityLifecycleCallbacks {
        private static final AppManager INSTANCE = new AppManager();
        private final List<Activity> activities = new ArrayList<>();

        public static AppManager getAppManager() {
            return INSTANCE;
        }

        public void exitSystem() {
            for (Activity activity : new ArrayList<>(activities)) {
                activity.finish();
            }
            activities.clear();
            Process.killProcess(Process.myPid());
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
