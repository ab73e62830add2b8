package com.bytedance.sdk.dp.proguard.draw;

class PendingPlayRunnable implements Runnable {
    final DrawViewHolder player;

    PendingPlayRunnable(DrawViewHolder s) {
        player = s;
    }

    @Override
    public void run() {
        // Skips playback if the controller was released while this runnable waited.
        if(!player.released) player.videoController.play();
    }
}
