package com.galmera.clibrary.util;

import com.galmera.clibrary.StringDecoder;

import kotlin.a0;

@kotlin.e0.r.a.f_2(c = "com.galmera.clibrary.utils.TimeUtilsKt$countDownCoroutines$3", f = "TimeUtils.kt", l = {}, m = "invokeSuspend")
final class CountDownErrorCoroutine extends kotlin.e0.r.a.m implements kotlin.h0.c.q {
    int label;
    final kotlin.h0.c.a_2 $onError;

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.e0.q.b.c();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        kotlin.s.b($result);
        kotlin.h0.c.a_2 onError = this.$onError;
        if (onError != null) {
            onError.invoke();
        }
        return a0.a;
    }

    CountDownErrorCoroutine(kotlin.h0.c.a_2 onError, kotlin.e0.e_2 completion) {
        super(3, completion);
        this.$onError = onError;
    }

    public final kotlin.e0.e_2<a0> create(kotlinx.coroutines.g3.g_2<? super Integer> collector, Throwable th, kotlin.e0.e_2<? super a0> completion) {
        kotlin.h0.d.n.e(collector, StringDecoder.decode(""));
        kotlin.h0.d.n.e(completion, StringDecoder.decode(""));
        return (kotlin.e0.e_2<a0>) (kotlin.e0.e_2) new CountDownErrorCoroutine(this.$onError, completion);
    }

    @Override
    public final Object invoke(Object collector, Object th, Object completion) {
        return ((CountDownErrorCoroutine) (Object) create((kotlinx.coroutines.g3.g_2) collector, (Throwable) th, (kotlin.e0.e_2) completion)).invokeSuspend(a0.a);
    }
}
