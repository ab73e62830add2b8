/*
 * Starts the engine of a TTVideoPlayer and posts the first progress tick 60 ms later, even when
 * the engine is null; any exception from play is ignored.
 */
package com.bytedance.sdk.dp.a.player;

class PlayTask implements Runnable {
    final TTVideoPlayer player;

    PlayTask(TTVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.handler.sendEmptyMessageDelayed(1001, 60);
        if (player.engine == null) return;
        try {
            player.engine.play();
        } catch (Throwable e) {
        }
    }
}
