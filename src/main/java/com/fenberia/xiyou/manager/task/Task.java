/*
 * Pairs a TaskType with a callback and records whether the task has begun; TaskQueue reads that
 * flag to hold back later tasks.
 */
package com.fenberia.xiyou.manager.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class Task {

    @NotNull
    private final TaskType type;
    private final Function1<Task, Unit> realRun;
    private boolean started;

    public final boolean isStarted() {
        return this.started;
    }

    /**
     * Sets started before invoking realRun with this task, so a callback that calls back into the
     * queue already finds this task running. The flag is never cleared.
     */
    public final void run() {
        this.started = true;
        this.realRun.invoke(this);
    }

    @NotNull
    public final TaskType getType() {
        return this.type;
    }

    public Task(@NotNull TaskType type, @NotNull Function1<? super Task, Unit> realRun) {
        super();
        this.type = type;
        this.realRun = (Function1) realRun;
    }
}
