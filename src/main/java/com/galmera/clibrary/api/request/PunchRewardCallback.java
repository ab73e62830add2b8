package com.galmera.clibrary.api.request;

import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.net.model.response.PunchReward;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PunchRewardCallback extends Lambda implements Function1 {
    final Function1 callback;

    PunchRewardCallback(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    public final void dispatch(PunchReward p) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p, StringDecoder.decode("WUQ="));
        callback.invoke(p);
    }

    @Override
    public Object invoke(Object arg) {
        this.dispatch((PunchReward) arg);
        return Unit.INSTANCE;
    }
}
