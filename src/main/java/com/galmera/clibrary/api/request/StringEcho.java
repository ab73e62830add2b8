package com.galmera.clibrary.api.request;

import com.galmera.clibrary.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StringEcho extends Lambda implements Function1 {
    final Function1<? super String, Unit> $callback;

    StringEcho(Function1<? super String, Unit> callback) {
        super(1);
        this.$callback = callback;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode("WUQ="));
        this.$callback.invoke(str);
    }
}
