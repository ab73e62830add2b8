package com.galmera.clibrary.api.request;

import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.net.model.response.DailyTaskReward;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DailyTaskRewardCallback extends Lambda implements Function1 {
    final Function1<? super DailyTaskReward, Unit> $callback;

    DailyTaskRewardCallback(Function1<? super DailyTaskReward, Unit> callback) {
        super(1);
        this.$callback = callback;
    }

    @Override
    public Object invoke(Object o) {
        accept((DailyTaskReward) o);
        return Unit.INSTANCE;
    }

    public final void accept(DailyTaskReward dailyTaskReward) {
        Intrinsics.checkNotNullParameter(dailyTaskReward, StringDecoder.decode("WUQ="));
        this.$callback.invoke(dailyTaskReward);
    }
}
