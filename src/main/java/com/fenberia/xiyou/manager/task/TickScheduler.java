/*
 * Keeps a shared listener list and a Timer; start schedules a TickTask that calls each listener's
 * onTick on the timer's thread.
 */
package com.fenberia.xiyou.manager.task;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.jetbrains.annotations.NotNull;

public final class TickScheduler {

    private static final Timer timer;
    public static final TickScheduler INSTANCE;

    @NotNull
    private static final List<TimerListener> listeners;

    // Gives TickTask access to the private listener list.
    public static final List getListeners(TickScheduler scheduler) {
        return listeners;
    }

    public final void start() {
        // Fires once after 300000 ms, which is five minutes. This overload does not repeat, so
        // each call to start schedules one more single tick.
        TickScheduler.timer.schedule(new TickTask(), 300000L);
    }

    static {
        INSTANCE = new TickScheduler();
        timer = new Timer();
        listeners = new ArrayList<TimerListener>();
    }

    private TickScheduler() {
    }
}
