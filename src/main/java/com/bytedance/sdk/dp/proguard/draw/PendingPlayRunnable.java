package com.bytedance.sdk.dp.proguard.draw;

class PendingPlayRunnable implements Runnable {
    final DrawViewHolder player;

    PendingPlayRunnable(DrawViewHolder s) {
        player = s;
    }

    @Override
    public void run() {
        // Shows the loading line when the video has not started within the wait.
        if(!player.ready) player.lineBar.reset();
    }
}
