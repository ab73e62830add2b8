/*
 * Cleans up on the home fragment after a video fails to play, and reports false to the caller.
 */
package com.fenberia.xiyou.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VideoPlayFailAction extends Lambda implements Function0 {

    final HomePlayOwner owner;
    final Function1 callback;

    public Object invoke() {
        this.failVideoPlay();
        return Unit.INSTANCE;
    }

    /**
     * The callback runs before isVideoPlaying is cleared, so any code it calls still sees the flag
     * set.
     */
    public final void failVideoPlay() {
        owner.outer.getSimpleCircleProgressDialog().dismiss();
        callback.invoke(false);
        owner.outer.isVideoPlaying = false;
    }

    VideoPlayFailAction(HomePlayOwner owner, Function1 callback) {
        super(0);
        this.owner = owner;
        this.callback = callback;
    }
}
