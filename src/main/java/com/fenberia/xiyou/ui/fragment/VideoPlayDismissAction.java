/*
 * Cleans up on the home fragment after a video play ends.
 */
package com.fenberia.xiyou.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class VideoPlayDismissAction extends Lambda implements Function0 {

    final HomePlayOwner owner;

    public Object invoke() {
        this.dismissVideoPlay();
        return Unit.INSTANCE;
    }

    /**
     * isVideoPlaying is cleared before checkShowLuckyDialog runs, so that check sees playback as
     * finished.
     */
    public final void dismissVideoPlay() {
        owner.outer.getSimpleCircleProgressDialog().dismiss();
        owner.outer.isVideoPlaying = false;
        owner.outer.checkShowLuckyDialog();
    }

    VideoPlayDismissAction(HomePlayOwner owner) {
        super(0);
        this.owner = owner;
    }
}
