package com.galmera.clibrary.api.request;

import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.net.model.response.WithDrawResultEntity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class WithDrawResultRelay extends Lambda implements Function1 {
    final Function1<? super WithDrawResultEntity, Unit> $callback;

    WithDrawResultRelay(Function1<? super WithDrawResultEntity, Unit> callback) {
        super(1);
        this.$callback = callback;
    }

    @Override
    public Object invoke(Object o) {
        accept((WithDrawResultEntity) o);
        return Unit.INSTANCE;
    }

    public final void accept(WithDrawResultEntity withDrawResultEntity) {
        Intrinsics.checkNotNullParameter(withDrawResultEntity, StringDecoder.decode("WUQ="));
        this.$callback.invoke(withDrawResultEntity);
    }
}
