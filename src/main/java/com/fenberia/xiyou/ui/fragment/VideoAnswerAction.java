/*
 * Completes a video answer after playback. It closes the progress dialog, records the answer on
 * the home fragment, reports success to the caller, and then increments the shared answer and task
 * counters.
 */
package com.fenberia.xiyou.ui.fragment;

import com.galmera.clibrary.net.model.response.VideoResponse;
import com.galmera.clibrary.reward.TaskManager;
import com.galmera.clibrary.reward.VideoRewardManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VideoAnswerAction extends Lambda implements Function0 {

    final HomePlayOwner owner;
    final VideoResponse response;
    final boolean correct;
    final Function1 callback;

    public Object invoke() {
        this.answerVideo();
        return Unit.INSTANCE;
    }

    /**
     * The callback always gets true here, whatever correct holds, and the two counters are
     * incremented only after the callback returns.
     */
    public final void answerVideo() {
        owner.outer.getSimpleCircleProgressDialog().dismiss();
        owner.outer.answer(response.getId(), correct, true);
        callback.invoke(true);
        VideoRewardManager.INSTANCE.incrementAnswerCount();
        TaskManager.INSTANCE.incrementTaskCount();
    }

    VideoAnswerAction(HomePlayOwner owner, VideoResponse response, boolean correct, Function1 callback) {
        super(0);
        this.owner = owner;
        this.response = response;
        this.correct = correct;
        this.callback = callback;
    }
}
