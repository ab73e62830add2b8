/*
 * Receives the fetched video list and applies it to the home fragment through a VideoListUpdater.
 */
package com.fenberia.xiyou.ui.fragment;

import androidx.lifecycle.LifecycleOwnerKt;

import com.galmera.clibrary.net.model.response.VideoResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class VideoListLambda extends Lambda<Unit> implements Function1<List<VideoResponse>, Unit> {

    final HomeFragment owner;

    @Override

    public Unit invoke( @NotNull List<VideoResponse> videos) {
        // launchWhenResumed holds the update until the fragment is resumed, and lifecycleScope
        // drops it if the fragment is destroyed first.
        LifecycleOwnerKt.getLifecycleScope(owner).launchWhenResumed(new VideoListUpdater(this, videos));
        return Unit.INSTANCE;
    }

    VideoListLambda(HomeFragment owner) {
        super(1);
        this.owner = owner;
    }

}
