package com.galmera.clibrary.util;

import com.galmera.clibrary.StringDecoder;

import kotlin.a0;

import kotlinx.coroutines.z0;

@kotlin.e0.r.a.f_2(c = "com.galmera.clibrary.utils.TimeUtilsKt$countDownCoroutines$1", f = "TimeUtils.kt", l = {22, 23}, m = "invokeSuspend")
final class CountDownCollector extends kotlin.e0.r.a.m implements kotlin.h0.c.p {
    private Object collector;
    int end;
    int label;
    int remaining;
    final int $start;

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = kotlin.e0.q.b.c();
        int label = this.label;
        kotlinx.coroutines.g3.g_2 $this$flow;
        int end;
        int remaining;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                end = this.end;
                remaining = this.remaining;
                $this$flow = (kotlinx.coroutines.g3.g_2) this.collector;
                kotlin.s.b($result);
            } else {
                end = this.end;
                remaining = this.remaining;
                $this$flow = (kotlinx.coroutines.g3.g_2) this.collector;
                kotlin.s.b($result);
                this.collector = $this$flow;
                this.remaining = remaining;
                this.end = end;
                this.label = 2;
                if (z0.a(1000L, this) == suspended) {
                    return suspended;
                }
            }
            remaining--;
        } else {
            kotlin.s.b($result);
            $this$flow = (kotlinx.coroutines.g3.g_2) this.collector;
            remaining = $start;
            end = 0;
        }
        while (true) {
            if (remaining < end) {
                return a0.a;
            }
            Integer boxed = kotlin.e0.r.a.b.c(remaining);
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
            if (z0.a(1000L, this) == suspended) {
                break;
            }
            remaining--;
        }
        return suspended;
    }

    CountDownCollector(int start, kotlin.e0.e_2 completion) {
        super(2, completion);
        this.$start = start;
    }

    @Override
    public final kotlin.e0.e_2<a0> create(Object obj, kotlin.e0.e_2<?> completion) {
        kotlin.h0.d.n.e(completion, StringDecoder.decode(""));
        CountDownCollector countDownCollector = new CountDownCollector(this.$start, completion);
        countDownCollector.collector = obj;
        return (kotlin.e0.e_2<a0>) (kotlin.e0.e_2) countDownCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CountDownCollector) (Object) create(value, (kotlin.e0.e_2) completion)).invokeSuspend(a0.a);
    }
}
