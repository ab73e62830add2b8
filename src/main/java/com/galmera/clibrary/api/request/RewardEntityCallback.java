package com.galmera.clibrary.api.request;

import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.net.model.response.RewardEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RewardEntityCallback extends Lambda implements Function1 {
    final Function1 callback;

    RewardEntityCallback(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    public final void dispatch(RewardEntity p1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, StringDecoder.decode("WUQ="));
        callback.invoke(p1);
    }

    @Override
    public Object invoke(Object arg) {
        this.dispatch((RewardEntity) arg);
        return Unit.INSTANCE;
    }
}
