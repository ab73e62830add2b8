/*
 * Updates the lucky-draw countdown label on each tick with the seconds value it receives, and logs
 * the tick.
 */
package com.fenberia.xiyou.widget.dialog;

import android.widget.TextView;

import com.galmera.clibrary.util.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CountdownTickHandler extends Lambda implements Function1 {
    final /* synthetic */ LuckyDrawHost this$0;

    public final void updateCountdown(int seconds) {
        // The log shows 3 minus the value, e.g. a tick of 2 logs 1, while the label shows the raw
        // value.
        Logger.logDebug("倒计时 ==" + (3 - seconds), null, 2, null);
        TextView startCountDown = LuckyDrawDialog.access$getBinding$p(this.this$0.this$0).luckyDraw.startCountDown;
        Intrinsics.checkNotNullExpressionValue(startCountDown, "binding.luckyDraw.startCountDown");
        startCountDown.setText(seconds + "s之后开始本轮开奖，祝你好运！");
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Number; any other type throws ClassCastException.
        updateCountdown(((Number)obj).intValue());
        return Unit.INSTANCE;
    }

    CountdownTickHandler(LuckyDrawHost luckyDrawHost) {
        super(1);
        this.this$0 = luckyDrawHost;
    }
}
