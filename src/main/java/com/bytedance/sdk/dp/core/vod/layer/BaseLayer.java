/*
 * Holds the controller and event dispatcher handed over by attach, so subclasses can drive
 * playback and dispatch events. Both stay null until attach is called, and a later attach
 * overwrites the earlier pair.
 */
package com.bytedance.sdk.dp.core.vod.layer;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.core.vod.VideoController;
import com.bytedance.sdk.dp.core.vod.VodLayer;
import com.bytedance.sdk.dp.internal.event.EventDispatcher;

/**
 * Base for player overlay layers; keeps the controller and event dispatcher passed in by attach.
 */
abstract class BaseLayer extends RelativeLayout implements VodLayer {

    protected EventDispatcher eventDispatcher;

    protected VideoController controller;

    public BaseLayer(@NonNull Context context) {
        super(context);
    }

    @Override
    public void attach(@NonNull VideoController controller, @NonNull EventDispatcher eventDispatcher) {
        this.controller = controller;
        this.eventDispatcher = eventDispatcher;
    }
}
