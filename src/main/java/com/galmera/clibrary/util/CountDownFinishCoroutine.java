package com.galmera.clibrary.util;

import com.galmera.clibrary.StringDecoder;

import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.galmera.clibrary.utils.TimeUtilsKt$countDownCoroutines$2", f = "TimeUtils.kt", l = {}, m = "invokeSuspend")
final class CountDownFinishCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    int label;
    final kotlin.jvm.functions.Function0 $onFinish;

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        kotlin.ResultKt.throwOnFailure($result);
        kotlin.jvm.functions.Function0 onFinish = this.$onFinish;
        if (onFinish != null) {
            onFinish.invoke();
        }
        return Unit.INSTANCE;
    }

    CountDownFinishCoroutine(kotlin.jvm.functions.Function0 onFinish, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$onFinish = onFinish;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(""));
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new CountDownFinishCoroutine(this.$onFinish, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CountDownFinishCoroutine) (Object) create(value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
