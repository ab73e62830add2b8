package com.galmera.clibrary.api.request;

import com.galmera.clibrary.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StringForwarder2 extends Lambda implements Function1 {
    final Function1 callback;

    StringForwarder2(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object arg) {
        this.invoke((String) arg);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, StringDecoder.decode("WUQ="));
        callback.invoke(str);
    }
}
