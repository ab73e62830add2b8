package com.galmera.clibrary.util;

import com.galmera.clibrary.StringDecoder;

import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.galmera.clibrary.utils.TimeUtilsKt$countDownCoroutines$4", f = "TimeUtils.kt", l = {}, m = "invokeSuspend")
final class CountDownTickCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    int label;
    private int remaining;
    final kotlin.jvm.functions.Function1 $onTick;

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        kotlin.ResultKt.throwOnFailure($result);
        this.$onTick.invoke(kotlin.coroutines.jvm.internal.Boxing.boxInt(this.remaining));
        return Unit.INSTANCE;
    }

    CountDownTickCoroutine(kotlin.jvm.functions.Function1 onTick, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$onTick = onTick;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(""));
        CountDownTickCoroutine countDownTickCoroutine = new CountDownTickCoroutine(this.$onTick, completion);
        ((Number) obj).intValue();
        countDownTickCoroutine.remaining = ((Number) obj).intValue();
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) countDownTickCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((CountDownTickCoroutine) (Object) create(obj, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
