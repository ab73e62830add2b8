package com.renrolin.support;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.renrolin.R;

public class RewardViewHelper {
    private static RewardViewHelper instance;

    private RewardViewHelper() {
    }

    public static RewardViewHelper getInstance() {
        if (instance == null) {
            instance = new RewardViewHelper();
        }
        return instance;
    }

    public void show(boolean inAppAd) {
        if (!inAppAd) {
            return;
        }
        Activity activity = ActivityTracker.getInstance().getActivity();
        if (activity == null) {
            return;
        }
        // 判断是否是此包下的Activity
        if (activity.getClass().getName().contains(activity.getPackageName())) {
            return;
        }

        try {
            View view = LayoutInflater.from(activity).inflate(R.layout.reward_view, null);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
            params.setMargins(0, 200, 0, 0);
            view.setLayoutParams(params);

            FrameLayout layout = (FrameLayout) activity.getWindow().getDecorView().getRootView().findViewById(android.R.id.content);
            layout.addView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
