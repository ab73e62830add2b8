package com.galmera.clibrary.util;

import com.galmera.clibrary.StringDecoder;

import kotlin.Unit;

import kotlinx.coroutines.DelayKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.galmera.clibrary.utils.TimeUtilsKt$countDownCoroutines$1", f = "TimeUtils.kt", l = {22, 23}, m = "invokeSuspend")
final class CountDownCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private Object collector;
    int end;
    int label;
    int remaining;
    final int $start;

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = this.label;
        kotlinx.coroutines.flow.FlowCollector $this$flow;
        int end;
        int remaining;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                end = this.end;
                remaining = this.remaining;
                $this$flow = (kotlinx.coroutines.flow.FlowCollector) this.collector;
                kotlin.ResultKt.throwOnFailure($result);
            } else {
                end = this.end;
                remaining = this.remaining;
                $this$flow = (kotlinx.coroutines.flow.FlowCollector) this.collector;
                kotlin.ResultKt.throwOnFailure($result);
                this.collector = $this$flow;
                this.remaining = remaining;
                this.end = end;
                this.label = 2;
                if (DelayKt.delay(1000L, this) == suspended) {
                    return suspended;
                }
            }
            remaining--;
        } else {
            kotlin.ResultKt.throwOnFailure($result);
            $this$flow = (kotlinx.coroutines.flow.FlowCollector) this.collector;
            remaining = $start;
            end = 0;
        }
        while (true) {
            if (remaining < end) {
                return Unit.INSTANCE;
            }
            Integer boxed = kotlin.coroutines.jvm.internal.Boxing.boxInt(remaining);
            this.collector = $this$flow;
            this.remaining = remaining;
            this.end = end;
            this.label = 1;
            if ($this$flow.emit(boxed, this) == suspended) {
                return suspended;
            }
            this.collector = $this$flow;
            this.remaining = remaining;
            this.end = end;
            this.label = 2;
            if (DelayKt.delay(1000L, this) == suspended) {
                break;
            }
            remaining--;
        }
        return suspended;
    }

    CountDownCollector(int start, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$start = start;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(""));
        CountDownCollector countDownCollector = new CountDownCollector(this.$start, completion);
        countDownCollector.collector = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) countDownCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CountDownCollector) (Object) create(value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
