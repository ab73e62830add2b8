package com.fenberia.xiyou.ui.fragment;

import androidx.lifecycle.LifecycleOwnerKt;

import com.galmera.clibrary.net.model.response.VideoResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Defers the video list update until the fragment is resumed.
 */
final class VideoListLambda extends Lambda implements Function1 {

    final VideoListHost owner;

    @Override
    public Object invoke(Object p) {
        this.invoke((List)p);
        return Unit.INSTANCE;
    }

    public final void invoke( @NotNull List<VideoResponse> videos) {
        LifecycleOwnerKt.getLifecycleScope(owner.outer).launchWhenResumed(new VideoListUpdater(this, videos, null));
    }

    VideoListLambda(VideoListHost owner) {
        super(1);
        this.owner = owner;
    }

}
