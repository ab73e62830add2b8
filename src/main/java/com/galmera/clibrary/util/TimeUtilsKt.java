package com.galmera.clibrary.util;

import com.galmera.clibrary.StringDecoder;

import kotlin.a0;

import kotlinx.coroutines.c2;
import kotlinx.coroutines.d1;
import kotlinx.coroutines.q0;

public abstract class TimeUtilsKt {
    public static final c2 countDownCoroutines(int total, q0 scope, kotlin.h0.c.l<? super Integer, a0> onTick, kotlin.h0.c.a_2<a0> onFinish, kotlin.h0.c.a_2<a0> onError) {
        kotlin.h0.d.n.e(scope, StringDecoder.decode(""));
        kotlin.h0.d.n.e(onTick, StringDecoder.decode(""));
        return kotlinx.coroutines.g3.h_2.i(kotlinx.coroutines.g3.h_2.h(kotlinx.coroutines.g3.h_2.k(kotlinx.coroutines.g3.h_2.j(kotlinx.coroutines.g3.h_2.l(kotlinx.coroutines.g3.h_2.h(kotlinx.coroutines.g3.h_2.g(new CountDownCollector(total, null)), d1.b()), new CountDownFinishCoroutine(onFinish, null)), new CountDownErrorCoroutine(onError, null)), new CountDownTickCoroutine(onTick, null)), d1.c()), scope);
    }

    public static c2 countDownCoroutines$default(int total, q0 scope, kotlin.h0.c.l onTick, kotlin.h0.c.a_2 onFinish, kotlin.h0.c.a_2 onError, int mask, Object handler) {
        if ((mask & 8) != 0) {
            onFinish = null;
        }
        if ((mask & 16) != 0) {
            onError = null;
        }
        return TimeUtilsKt.countDownCoroutines(total, scope, onTick, onFinish, onError);
    }
}
