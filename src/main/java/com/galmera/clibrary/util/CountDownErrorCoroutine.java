package com.galmera.clibrary.util;

import com.galmera.clibrary.StringDecoder;

import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.galmera.clibrary.utils.TimeUtilsKt$countDownCoroutines$3", f = "TimeUtils.kt", l = {}, m = "invokeSuspend")
final class CountDownErrorCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    int label;
    final kotlin.jvm.functions.Function0 $onError;

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        kotlin.ResultKt.throwOnFailure($result);
        kotlin.jvm.functions.Function0 onError = this.$onError;
        if (onError != null) {
            onError.invoke();
        }
        return Unit.INSTANCE;
    }

    CountDownErrorCoroutine(kotlin.jvm.functions.Function0 onError, kotlin.coroutines.Continuation completion) {
        super(3, completion);
        this.$onError = onError;
    }

    public final kotlin.coroutines.Continuation<Unit> create(kotlinx.coroutines.flow.FlowCollector<? super Integer> collector, Throwable th, kotlin.coroutines.Continuation<? super Unit> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collector, StringDecoder.decode(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(""));
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new CountDownErrorCoroutine(this.$onError, completion);
    }

    @Override
    public final Object invoke(Object collector, Object th, Object completion) {
        return ((CountDownErrorCoroutine) (Object) create((kotlinx.coroutines.flow.FlowCollector) collector, (Throwable) th, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
