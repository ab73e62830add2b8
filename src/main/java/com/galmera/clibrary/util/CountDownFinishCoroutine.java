package com.galmera.clibrary.util;

import com.galmera.clibrary.StringDecoder;

import kotlin.a0;

@kotlin.e0.r.a.f_2(c = "com.galmera.clibrary.utils.TimeUtilsKt$countDownCoroutines$2", f = "TimeUtils.kt", l = {}, m = "invokeSuspend")
final class CountDownFinishCoroutine extends kotlin.e0.r.a.m implements kotlin.h0.c.p {
    int label;
    final kotlin.h0.c.a_2 $onFinish;

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.e0.q.b.c();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        kotlin.s.b($result);
        kotlin.h0.c.a_2 onFinish = this.$onFinish;
        if (onFinish != null) {
            onFinish.invoke();
        }
        return a0.a;
    }

    CountDownFinishCoroutine(kotlin.h0.c.a_2 onFinish, kotlin.e0.e_2 completion) {
        super(2, completion);
        this.$onFinish = onFinish;
    }

    @Override
    public final kotlin.e0.e_2<a0> create(Object obj, kotlin.e0.e_2<?> completion) {
        kotlin.h0.d.n.e(completion, StringDecoder.decode(""));
        return (kotlin.e0.e_2<a0>) (kotlin.e0.e_2) new CountDownFinishCoroutine(this.$onFinish, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CountDownFinishCoroutine) (Object) create(value, (kotlin.e0.e_2) completion)).invokeSuspend(a0.a);
    }
}
