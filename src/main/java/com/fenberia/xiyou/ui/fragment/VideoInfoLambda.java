package com.fenberia.xiyou.ui.fragment;

import com.galmera.clibrary.net.model.response.VideoTaskInfo;
import com.galmera.clibrary.reward.VideoRewardManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Stores the video task info, clears the loading flag, and refreshes the adapter only when the
 * owner requested it.
 */
final class VideoInfoLambda extends Lambda implements Function1 {
    final VideoLoadOwner owner;

    public Object invoke(Object value) {
        VideoTaskInfo info = (VideoTaskInfo) value;
        this.handleVideoInfo(info);
        return Unit.INSTANCE;
    }

    public final void handleVideoInfo(@NotNull VideoTaskInfo it) {
        VideoRewardManager.INSTANCE.setVideoTaskInfo(it);
        // The in-flight flag is cleared before the success flag is set.
        owner.outer.isGetVideoInfo = false;
        owner.outer.isGetVideoInfoSuccess = true;
        VideoLoadOwner loadOwner = owner;
        if (loadOwner.shouldNotify) {
            loadOwner.outer.notifyAdapter();
        }

    }

    VideoInfoLambda(VideoLoadOwner owner) {
        super(1);
        this.owner = owner;
    }

}
