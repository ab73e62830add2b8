package com.bytedance.sdk.dp.proguard.draw;

import android.os.Handler;
import android.os.Looper;

/**
 * The ad overlay's countdown on the main thread: start, pause and resume keep the time left, stop
 * and cancel drop it, release also drops the listener.
 */
class CountdownTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CountdownListener listener;
    private int type;
    private long millisLeft;
    private boolean running;
    private boolean finished;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            millisLeft -= 1000;
            if (millisLeft <= 0) {
                millisLeft = 0;
                running = false;
                finished = true;
                if (listener != null) {
                    listener.onFinish();
                }
                return;
            }
            if (listener != null) {
                listener.onTick(millisLeft);
            }
            handler.postDelayed(this, 1000);
        }
    };

    void start(CountdownListener listener, int type, long millis) {
        handler.removeCallbacks(tick);
        this.listener = listener;
        this.type = type;
        this.millisLeft = millis;
        finished = false;
        running = true;
        if (listener != null) {
            listener.onTick(millisLeft);
        }
        handler.postDelayed(tick, 1000);
    }

    int getType() {
        return type;
    }

    void pause() {
        running = false;
        handler.removeCallbacks(tick);
    }

    void resume() {
        if (!running && !finished && millisLeft > 0 && listener != null) {
            running = true;
            handler.postDelayed(tick, 1000);
        }
    }

    void stop() {
        pause();
        millisLeft = 0;
    }

    void cancel() {
        stop();
    }

    void release() {
        stop();
        listener = null;
    }

    boolean isRunning() {
        return running;
    }

    boolean isFinished() {
        return finished;
    }
}
