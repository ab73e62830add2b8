package com.galmera.clibrary.api.request;

import com.galmera.clibrary.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

final class BooleanFieldCallback extends Lambda implements Function1 {
    final Function1<? super Boolean, Unit> $callback;

    BooleanFieldCallback(Function1<? super Boolean, Unit> callback) {
        super(1);
        this.$callback = callback;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
            this.$callback.invoke(Boolean.valueOf(new JSONObject(str).getBoolean(StringDecoder.decode(""))));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
