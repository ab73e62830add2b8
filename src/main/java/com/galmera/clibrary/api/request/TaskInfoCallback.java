package com.galmera.clibrary.api.request;

import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.net.model.response.TaskInfo;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TaskInfoCallback extends Lambda implements Function1 {
    final Function1<? super TaskInfo, Unit> $callback;

    TaskInfoCallback(Function1<? super TaskInfo, Unit> callback) {
        super(1);
        this.$callback = callback;
    }

    @Override
    public Object invoke(Object o) {
        accept((TaskInfo) o);
        return Unit.INSTANCE;
    }

    public final void accept(TaskInfo taskInfo) {
        Intrinsics.checkNotNullParameter(taskInfo, StringDecoder.decode("WUQ="));
        this.$callback.invoke(taskInfo);
    }
}
