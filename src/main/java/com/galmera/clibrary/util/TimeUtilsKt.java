package com.galmera.clibrary.util;

import com.galmera.clibrary.StringDecoder;

import kotlin.Unit;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

public abstract class TimeUtilsKt {
    public static final Job countDownCoroutines(int total, CoroutineScope scope, kotlin.jvm.functions.Function1<? super Integer, Unit> onTick, kotlin.jvm.functions.Function0<Unit> onFinish, kotlin.jvm.functions.Function0<Unit> onError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, StringDecoder.decode(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onTick, StringDecoder.decode(""));
        return kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.onEach(kotlinx.coroutines.flow.FlowKt.onCompletion(kotlinx.coroutines.flow.FlowKt.onStart(kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.flow(new CountDownCollector(total, null)), Dispatchers.getIO()), new CountDownFinishCoroutine(onFinish, null)), new CountDownErrorCoroutine(onError, null)), new CountDownTickCoroutine(onTick, null)), Dispatchers.getMain()), scope);
    }

    public static Job countDownCoroutines$default(int total, CoroutineScope scope, kotlin.jvm.functions.Function1 onTick, kotlin.jvm.functions.Function0 onFinish, kotlin.jvm.functions.Function0 onError, int mask, Object handler) {
        if ((mask & 8) != 0) {
            onFinish = null;
        }
        if ((mask & 16) != 0) {
            onError = null;
        }
        return TimeUtilsKt.countDownCoroutines(total, scope, onTick, onFinish, onError);
    }
}
