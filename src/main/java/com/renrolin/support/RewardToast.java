package com.renrolin.support;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.renrolin.R;

public class RewardToast {

    private static RewardToast instance;
    private Toast toast;

    private RewardToast(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.reward_toast, null);

        toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 200);
    }

    public static RewardToast getInstance(Context context) {
        if (instance == null) {
            instance = new RewardToast(context.getApplicationContext());
        }
        return instance;
    }

    public void show() {
        if (toast != null) {
            toast.show();
        }
    }
}
