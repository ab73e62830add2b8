/*
 * Names the kinds of queued task; every constant passes true, so TaskQueue keeps at most one
 * queued task of each kind.
 */
package com.fenberia.xiyou.manager.task;

public enum TaskType {

    HOME_CIRCLE(true),
    HOME_FU(true),
    TASK_FINISH(true),
    CLOCK_FINISH(true),
    VIDEO_DOUBLE(true);

    private boolean isOnlyOne;

    public final boolean isOnlyOne() {
        return this.isOnlyOne;
    }

    TaskType(final boolean isOnlyOne) {
        this.isOnlyOne = isOnlyOne;
    }
}
