package com.galmera.clibrary.api.request;

import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.net.model.response.VideoTaskInfo;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VideoTaskInfoCallback extends Lambda implements Function1 {
    final Function1<? super VideoTaskInfo, Unit> $callback;

    VideoTaskInfoCallback(Function1<? super VideoTaskInfo, Unit> callback) {
        super(1);
        this.$callback = callback;
    }

    @Override
    public Object invoke(Object o) {
        accept((VideoTaskInfo) o);
        return Unit.INSTANCE;
    }

    public final void accept(VideoTaskInfo videoTaskInfo) {
        Intrinsics.checkNotNullParameter(videoTaskInfo, StringDecoder.decode("WUQ="));
        this.$callback.invoke(videoTaskInfo);
    }
}
