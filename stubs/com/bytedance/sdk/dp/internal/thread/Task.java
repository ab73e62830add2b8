// Stand-in for the content SDK's background task: run on a worker thread by start().
package com.bytedance.sdk.dp.internal.thread;

public abstract class Task implements Runnable {
    public void start() {
        new Thread(this, "dp-task").start();
    }
}
