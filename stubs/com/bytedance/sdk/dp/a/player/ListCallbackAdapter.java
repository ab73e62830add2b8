// Stand-in for the content SDK's seek-completion callback of TTVideoPlayer: logs the result.
package com.bytedance.sdk.dp.a.player;

import com.bytedance.sdk.dp.internal.utils.LogUtils;
import com.ss.ttvideoengine.SeekCompletionListener;

class ListCallbackAdapter implements SeekCompletionListener {
    final TTVideoPlayer player;

    ListCallbackAdapter(TTVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(boolean success) {
        LogUtils.d("TTPlayer", "seek complete: " + success);
    }
}
