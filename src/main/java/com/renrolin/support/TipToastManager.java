package com.renrolin.support;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.renrolin.R;

public class TipToastManager {

    private static TipToastManager instance;
    private Toast toast;
    private SimpleCountDown timer;

    private TipToastManager(Context context) {
        timer = new TipCountDown(this, 45000, 2500, context);
    }

    public static TipToastManager getInstance(Context context) {
        if (instance == null) {
            instance = new TipToastManager(context.getApplicationContext());
        }
        return instance;
    }

    final void dismiss() {
        if (toast != null) {
            toast.cancel();
        }
    }

    final void showTip(Context context) {
        if (toast != null) {
            toast.cancel();
        }

        if (!TipSwitch.isTipEnabled()) {
            return;
        }

        View view = LayoutInflater.from(context).inflate(R.layout.tip_toast, null);

        toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 0, 200);
        toast.show();
    }

    public void start(boolean tipEnabled) {
        if (!tipEnabled) {
            return;
        }
        if (timer != null) {
            timer.start();
        }
    }
}
