package com.galmera.clibrary.reward;

import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.util.Storage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Resets the countdown state and the stored text.
 */
final class ResetTaskAction extends Lambda implements Function0 {
    public static final ResetTaskAction INSTANCE = new ResetTaskAction();

    @Override
    public Object invoke() {
        resetTaskState();
        return Unit.INSTANCE;
    }

    public final void resetTaskState() {
        TaskManager taskManager = TaskManager.INSTANCE;
        TaskManager.setIntervalMinutes(taskManager, 0);
        TaskManager.setTimeText(taskManager, "");
        taskManager.setStoredText("");
        TaskManager.setCountdownJob(taskManager, null);
        Storage.Companion.getInstance().putInt(StringDecoder.decode(""), 0);
        TaskManager.notifyTimeText(taskManager);
    }

    ResetTaskAction() {
        super(0);
    }
}
