// Stand-in for the content SDK's play scheduler: holds the play task until the surface is set.
package com.bytedance.sdk.dp.a.player;

class PlaybackScheduler {
    private Runnable pending;
    private boolean surfaceSet;

    void schedule(Runnable task) {
        if (surfaceSet) task.run();
        else pending = task;
    }

    void cancel() {
        pending = null;
    }

    void onSurfaceSet() {
        surfaceSet = true;
        Runnable task = pending;
        pending = null;
        if (task != null) task.run();
    }
}
