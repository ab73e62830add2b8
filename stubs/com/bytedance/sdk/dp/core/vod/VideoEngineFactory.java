// Stand-in for the content SDK's engine factory.
package com.bytedance.sdk.dp.core.vod;

import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.model.VideoSource;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.model.VideoModel;

public class VideoEngineFactory {
    public static TTVideoEngine createEngine() {
        return new TTVideoEngine(AppContextHolder.getContext(), 0);
    }

    public static VideoModel buildVideoModel(VideoSource source) {
        return new VideoModel(source.getUrl());
    }
}
