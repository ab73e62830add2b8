package com.galmera.clibrary.api.request;

import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.net.model.response.RewardEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RewardEntityNoOp extends Lambda implements Function1 {
    public static final RewardEntityNoOp INSTANCE = new RewardEntityNoOp();

    RewardEntityNoOp() {
        super(1);
    }

    public final void consume(RewardEntity p1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, StringDecoder.decode("WUQ="));
    }

    @Override
    public Object invoke(Object arg) {
        consume((RewardEntity) arg);
        return Unit.INSTANCE;
    }
}
