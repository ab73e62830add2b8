/*
 * Runs queued tasks one at a time in insertion order, and lets whole task types be paused. While
 * any listed task is marked started, nothing new starts, so a running task blocks the queue until
 * removeFirstRunning drops it. pauseTypes, resumeTypes, removeFirstRunning and every accepted
 * addTask end by retrying through tryRunNext. All state is static and shared through INSTANCE, and
 * a task's callback runs synchronously inside whichever call starts it.
 */
package com.fenberia.xiyou.manager.task;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class TaskQueue {

    private static final String TAG;
    public static final TaskQueue INSTANCE;

    /**
     * Tasks in insertion order; a task stays here after it starts, until removeFirstRunning takes
     * it out.
     */
    @NotNull
    private static final LinkedList<Task> taskList;

    /**
     * Can hold the same type more than once, because pauseTypes appends without checking.
     */
    @NotNull
    private static final List<TaskType> pausedTypes;

    static {
        INSTANCE = new TaskQueue();
        TAG = "c";
        taskList = new LinkedList<Task>();
        pausedTypes = new ArrayList<TaskType>();
    }

    private final boolean isBlocked(Task current) {
        return TaskQueue.pausedTypes.contains(current.getType());
    }

    private final void removeTask(Task current) {
        TaskQueue.taskList.remove(current);
    }

    /**
     * Stops as soon as a started task is found, so nothing starts while an earlier task is still
     * marked running. Otherwise it runs the first task whose type is not in pausedTypes.
     */
    private final void tryRunNext() {
        Log.i(TAG, "before,tryRunTask==taskList.size=" + TaskQueue.taskList.size());
        if (TaskQueue.taskList.size() == 0) return;
        Task firstNotBlocked = null;
        // Example: with [A paused, B, C] and none started, B is picked; if C were started, the
        // loop would return at C and B would keep waiting.
        for (Task task : taskList) {
            if (task.isStarted()) return;
            if (!isBlocked(task)) {
                if (firstNotBlocked == null) {
                    firstNotBlocked = task;
                }
            }
        }
        if (firstNotBlocked != null) {
            firstNotBlocked.run();
        }
        Log.i(TAG, "after,tryRunTask==taskList.size=" + TaskQueue.taskList.size());
    }

    /**
     * Drops the new task without queuing it when its type is one-only and a task of that type is
     * already listed, started or not. Every TaskType is one-only, so at most one task per type is
     * queued at a time.
     */
    public final void addTask(@NotNull Task task) {
        Log.i(TAG, "before,addTask==taskList.size=" + TaskQueue.taskList.size());
        Task exist = null;
        if (task.getType().isOnlyOne()) {
            for (Task it : TaskQueue.taskList) {
                if (task.getType() == it.getType()) {
                    exist = it;
                    break;
                }
            }
        }
        if (exist != null) return;
        TaskQueue.taskList.add(task);
        tryRunNext();
        Log.i(TAG, "after,addTask==taskList.size=" + TaskQueue.taskList.size());
    }

    /**
     * Only holds back tasks that have not started; a running task of a paused type keeps running
     * and still blocks the queue.
     */
    public final void pauseTypes(@NotNull TaskType... type) {
        CollectionsKt.addAll(TaskQueue.pausedTypes, type);
        tryRunNext();
        Log.i(TAG, "after,pauseType==taskList.size=" + TaskQueue.pausedTypes.size());
    }

    /**
     * Removes the earliest started task, then starts the next eligible one. Example: with [A
     * started, B paused, C], A is removed and C runs. With nothing started it only retries.
     */
    public final void removeFirstRunning() {
        Log.i(TAG, "before,removeFirstRun==taskList.size=" + TaskQueue.taskList.size());
        Task firstRunning = null;
        for (Task task : TaskQueue.taskList) {
            if (task.isStarted()) {
                firstRunning = task;
                break;
            }
        }
        if (firstRunning != null) {
            removeTask(firstRunning);
        }
        tryRunNext();
        Log.i(TAG, "after,removeFirstRun==taskList.size=" + TaskQueue.taskList.size());
    }

    /**
     * Removes every listed occurrence of the given types, so a type that was paused twice resumes
     * with one call.
     */
    public final void resumeTypes(@NotNull TaskType... type) {
        CollectionsKt.removeAll(TaskQueue.pausedTypes, type);
        tryRunNext();
        Log.i(TAG, "after,resumeType==taskList.size=" + TaskQueue.pausedTypes.size());
    }

    private TaskQueue() {
    }
}
