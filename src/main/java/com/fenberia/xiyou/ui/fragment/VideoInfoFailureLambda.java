/*
 * Handles a failed video task info request on the home fragment.
 */
package com.fenberia.xiyou.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class VideoInfoFailureLambda extends Lambda<Unit> implements Function1<String, Unit> {
    final HomeFragment owner;

    @Override
    public Unit invoke(@NotNull String it) {
        // Sets the same two flags as VideoInfoLambda's success path, but stores no info and skips
        // the adapter refresh; the error text is ignored.
        owner.setGetVideoInfo(false);
        owner.setGetVideoInfoSuccess(true);
        return Unit.INSTANCE;
    }

    VideoInfoFailureLambda(HomeFragment owner) {
        super(1);
        this.owner = owner;
    }

}
