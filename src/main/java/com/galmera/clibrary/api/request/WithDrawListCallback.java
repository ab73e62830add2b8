package com.galmera.clibrary.api.request;

import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.net.model.response.WithDrawListInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class WithDrawListCallback extends Lambda implements Function1 {
    final Function1 callback;

    WithDrawListCallback(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    public final void dispatch(WithDrawListInfo p) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p, StringDecoder.decode("WUQ="));
        callback.invoke(p);
    }

    @Override
    public Object invoke(Object arg) {
        this.dispatch((WithDrawListInfo) arg);
        return Unit.INSTANCE;
    }
}
