/*
 * Runs when the lucky-draw countdown ends: unless a draw is already loading or checkWxLogin()
 * returns false, it marks loading, calls withDraw() and posts randomRunnable to mHandler.
 */
package com.fenberia.xiyou.widget.dialog;

import com.galmera.clibrary.util.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CountdownFinishHandler extends Lambda implements Function0 {
    final /* synthetic */ LuckyDrawHost this$0;

    @Override
    public Object invoke() {
        onCountdownFinished();
        return Unit.INSTANCE;
    }

    public final void onCountdownFinished() {
        Logger.logDebug("onFinish:倒计时结束：" + this.this$0.this$0.isLuckyDrawLoading, null, 2, null);
        if (this.this$0.this$0.isLuckyDrawLoading || !this.this$0.this$0.checkWxLogin()) {
            return;
        }
        // Set before withDraw() so a second finish callback returns at the guard instead of
        // starting another request.
        this.this$0.this$0.isLuckyDrawLoading = true;
        this.this$0.this$0.withDraw();
        this.this$0.this$0.mHandler.post(this.this$0.this$0.randomRunnable);
    }

    CountdownFinishHandler(LuckyDrawHost luckyDrawHost) {
        super(0);
        this.this$0 = luckyDrawHost;
    }
}
