package com.galmera.clibrary.util;

import com.galmera.clibrary.StringDecoder;

import kotlin.a0;

@kotlin.e0.r.a.f_2(c = "com.galmera.clibrary.utils.TimeUtilsKt$countDownCoroutines$4", f = "TimeUtils.kt", l = {}, m = "invokeSuspend")
final class CountDownTickCoroutine extends kotlin.e0.r.a.m implements kotlin.h0.c.p {
    int label;
    private int remaining;
    final kotlin.h0.c.l $onTick;

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.e0.q.b.c();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        kotlin.s.b($result);
        this.$onTick.invoke(kotlin.e0.r.a.b.c(this.remaining));
        return a0.a;
    }

    CountDownTickCoroutine(kotlin.h0.c.l onTick, kotlin.e0.e_2 completion) {
        super(2, completion);
        this.$onTick = onTick;
    }

    @Override
    public final kotlin.e0.e_2<a0> create(Object obj, kotlin.e0.e_2<?> completion) {
        kotlin.h0.d.n.e(completion, StringDecoder.decode(""));
        CountDownTickCoroutine countDownTickCoroutine = new CountDownTickCoroutine(this.$onTick, completion);
        ((Number) obj).intValue();
        countDownTickCoroutine.remaining = ((Number) obj).intValue();
        return (kotlin.e0.e_2<a0>) (kotlin.e0.e_2) countDownTickCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((CountDownTickCoroutine) (Object) create(obj, (kotlin.e0.e_2) completion)).invokeSuspend(a0.a);
    }
}
