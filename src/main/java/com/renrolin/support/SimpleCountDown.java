package com.renrolin.support;

import android.os.CountDownTimer;

public abstract class SimpleCountDown extends CountDownTimer {
    public SimpleCountDown(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTick(long l) {
    }
}
