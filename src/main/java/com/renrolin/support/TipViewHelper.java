package com.renrolin.support;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.renrolin.R;

public class TipViewHelper {
    private static TipViewHelper instance;

    private TipViewHelper() {
    }

    public static TipViewHelper getInstance() {
        if (instance == null) {
            instance = new TipViewHelper();
        }
        return instance;
    }

    public void show(boolean tipEnabled) {
        if (!tipEnabled) {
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
            View view = LayoutInflater.from(activity).inflate(R.layout.tip_toast, null);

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
