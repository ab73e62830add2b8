package com.galmera.clibrary.reward;

import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.util.TimeUtilsKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Coroutine body that starts the countdown and keeps its job in the task manager.
 */
@DebugMetadata(c = "com.galmera.clibrary.utils.manager.LocalUserInfoManager$startCountDown$1", f = "LocalUserInfoManager.kt", l = {}, m = "invokeSuspend")
final class CountdownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private Object coroutineScope;
    int label;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.coroutineScope;
        TaskManager taskManager = TaskManager.INSTANCE;
        Job job = TimeUtilsKt.countDownCoroutines$default(TaskManager.getIntervalMinutes(taskManager), scope, CountdownTickAction.INSTANCE, null, ResetTaskAction.INSTANCE, 8, null);
        TaskManager.setCountdownJob(taskManager, job);
        return Unit.INSTANCE;
    }

    CountdownCoroutine(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(""));
        CountdownCoroutine countdownCoroutine = new CountdownCoroutine(completion);
        countdownCoroutine.coroutineScope = value;
        return (Continuation<Unit>) (Continuation) countdownCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CountdownCoroutine) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
