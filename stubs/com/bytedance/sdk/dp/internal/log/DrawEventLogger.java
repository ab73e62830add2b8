// Stand-in for the content SDK's draw event log: the first frame of a video.
package com.bytedance.sdk.dp.internal.log;

public class DrawEventLogger {
    public static void logFirstFrame(Object item, String category, String scene, long costMs, int feedType, int sourceType,
                                     String videoSource, String cacheState) {
        LogEvent.create(category, "video_first_frame", scene).put("cost", String.valueOf(costMs))
                .put("feed_type", String.valueOf(feedType)).put("source_type", String.valueOf(sourceType))
                .put("video_source", videoSource).put("cache", cacheState).send();
    }
}
