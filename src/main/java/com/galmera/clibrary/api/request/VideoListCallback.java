package com.galmera.clibrary.api.request;

import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.net.model.response.VideoResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VideoListCallback extends Lambda implements Function1 {
    final Function1<? super List<VideoResponse>, Unit> $callback;

    VideoListCallback(Function1<? super List<VideoResponse>, Unit> callback) {
        super(1);
        this.$callback = callback;
    }

    @Override
    public Object invoke(Object o) {
        invoke((List) o);
        return Unit.INSTANCE;
    }

    public final void invoke(List<VideoResponse> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode("WUQ="));
        this.$callback.invoke(list);
    }
}
