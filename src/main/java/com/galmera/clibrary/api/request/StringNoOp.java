package com.galmera.clibrary.api.request;

import com.galmera.clibrary.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Empty callback.
 */
final class StringNoOp extends Lambda implements Function1 {
    public static final StringNoOp INSTANCE = new StringNoOp();

    StringNoOp() {
        super(1);
    }

    public final void invoke(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, StringDecoder.decode("WUQ="));
    }

    @Override
    public Object invoke(Object arg) {
        this.invoke((String) arg);
        return Unit.INSTANCE;
    }
}
