/*
 * Handles a successful video task info request for the home fragment.
 */
package com.fenberia.xiyou.ui.fragment;

import com.galmera.clibrary.net.model.response.VideoTaskInfo;
import com.galmera.clibrary.reward.VideoRewardManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class VideoInfoLambda extends Lambda<Unit> implements Function1<VideoTaskInfo, Unit> {
    final HomeFragment owner;
    final boolean shouldNotify;

    public Unit invoke(VideoTaskInfo value) {
        VideoTaskInfo info = value;
        this.handleVideoInfo(info);
        return Unit.INSTANCE;
    }

    /**
     * Stores the info in VideoRewardManager before setting getVideoInfo to false and
     * getVideoInfoSuccess to true. The adapter is refreshed only when shouldNotify was set at
     * construction.
     */
    public final void handleVideoInfo(@NotNull VideoTaskInfo it) {
        VideoRewardManager.INSTANCE.setVideoTaskInfo(it);
        owner.setGetVideoInfo(false);
        owner.setGetVideoInfoSuccess(true);
        if (shouldNotify) {
            owner.notifyAdapter();
        }

    }

    VideoInfoLambda(HomeFragment owner, boolean shouldNotify) {
        super(1);
        this.owner = owner;
        this.shouldNotify = shouldNotify;
    }

}
