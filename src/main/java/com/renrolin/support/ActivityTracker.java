package com.renrolin.support;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ActivityTracker {
    private static ActivityTracker instance;
    private WeakReference<Activity> activityRef = new WeakReference<>(null);

    public static ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }

    public void setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public Activity getActivity() {
        return activityRef != null && activityRef.get() != null ? activityRef.get() : null;
    }
}
