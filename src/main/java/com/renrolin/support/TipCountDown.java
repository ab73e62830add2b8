package com.renrolin.support;

import android.content.Context;

class TipCountDown extends SimpleCountDown {

    final TipToastManager owner;
    final Context context;

    TipCountDown(TipToastManager owner, long millisInFuture, long countDownInterval, Context context) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        owner.dismiss();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        super.onTick(millisUntilFinished);
        owner.showTip(context);
    }
}
