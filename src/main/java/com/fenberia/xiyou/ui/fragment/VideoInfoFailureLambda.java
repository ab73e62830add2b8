package com.fenberia.xiyou.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Failure path that sets the same flags as success, so isGetVideoInfoSuccess is true even on
 * failure, and the adapter is not refreshed.
 */
final class VideoInfoFailureLambda extends Lambda implements Function1 {
    final VideoLoadOwner owner;

    public Object invoke(Object p) {
        this.invoke((String)p);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull String it) {
        owner.outer.isGetVideoInfo = false;
        owner.outer.isGetVideoInfoSuccess = true;
    }

    VideoInfoFailureLambda(VideoLoadOwner owner) {
        super(1);
        this.owner = owner;
    }

}
