package com.galmera.clibrary.reward;

import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.net.model.response.TaskItem;
import com.galmera.clibrary.net.model.response.WithDrawalsItemEntity;
import com.galmera.clibrary.util.DateFormatter;
import com.galmera.clibrary.util.LiveDataBus;
import com.galmera.clibrary.util.Logger;
import com.galmera.clibrary.util.Storage;
import com.galmera.clibrary.util.StorageCompanion;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/**
 * Central store for task progress, countdown state, and reward prompts.
 */
public final class TaskManager {
    private static boolean isToggled;
    private static Job countdownJob;
    public static final String flagEventKey = StringDecoder.decode("");
    private static final String countKey = StringDecoder.decode("");
    private static final String showCountKey = StringDecoder.decode("");
    private static final String storedTextKey = StringDecoder.decode("");
    public static final String timeEventKey = StringDecoder.decode("");
    private static final String intervalKey = StringDecoder.decode("");
    public static final TaskManager INSTANCE = new TaskManager();
    private static int intervalMinutes = 480;
    private static String timeText = StringDecoder.decode("");
    private static List<TaskItem> tasks = new ArrayList();

    private TaskManager() {
    }

    private final void postFlagToggle() {
        isToggled ^= true;
        LiveDataBus.getInstance().getObjectChannel(flagEventKey).postValue(isToggled);
    }

    private static final void postTimeText() {
        LiveDataBus.getInstance().getObjectChannel(timeEventKey).postValue(timeText);
    }

    public final void incrementTaskCount() {
        StorageCompanion companion = Storage.Companion;
        Storage storage = companion.getInstance();
        String key = countKey;
        int count = storage.getInt(key, 0);
        if (count >= 200) {
            return;
        }
        companion.getInstance().putInt(key, count + 1);
        Logger.logDebug(StringDecoder.decode("") + getTaskCount(), null, 2, null);
        postFlagToggle();
    }

    public static final void addTaskCount() {
        INSTANCE.incrementTaskCount();
    }

    /**
     * Sums the numeric task explanations of all tasks whose max count
     * has been reached by the current task count; unparsable values count as 0.
     */
    public static final int totalTaskReward() {
        int total = 0;
        for (TaskItem taskItem : tasks) {
            if (INSTANCE.getTaskCount() < taskItem.getMaxCount()) continue;
            try {
                total += Integer.parseInt(taskItem.getTaskExplain());
                continue;
            } catch (Exception ignored) {
                continue;
            }
        }
        return total;
    }

    /**
     * Builds the special withdrawal entry from the stored text,
     * or returns null when no text is stored.
     */
    public static final WithDrawalsItemEntity buildWithdrawalItem() {
        if (getStoredText().length() == 0) {
            return null;
        }
        WithDrawalsItemEntity withDrawalsItemEntity = new WithDrawalsItemEntity();
        withDrawalsItemEntity.setTaskName(INSTANCE.getStoredText() + StringDecoder.decode(""));
        withDrawalsItemEntity.setTaskId(WithDrawalsItemEntity.Companion.getSPECIAL_TASK_ID());
        withDrawalsItemEntity.setPoints(100000);
        return withDrawalsItemEntity;
    }

    public static final int getPromptCount() {
        return Storage.Companion.getInstance().getInt(showCountKey, 1);
    }

    public static final String getStoredText() {
        return Storage.Companion.getInstance().getString(storedTextKey, "");
    }

    public static final String getTimeText() {
        return timeText;
    }

    public static final int getTaskCount() {
        return Storage.Companion.getInstance().getInt(countKey, 0);
    }

    /**
     * Returns the next task count threshold, or -1 once the count is past the last one.
     */
    public static final int getNextThreshold() {
        if (getTaskCount() < 100) {
            return 100;
        }
        if (getTaskCount() > 200) {
            return -1;
        }
        return 200;
    }

    public static final void incrementPromptCount() {
        if (getPromptCount() > 2) {
            return;
        }
        StorageCompanion companion = Storage.Companion;
        Storage storage = companion.getInstance();
        String key = showCountKey;
        int count = storage.getInt(key, 1);
        companion.getInstance().putInt(key, count + 1);
    }

    /**
     * Decides whether the reward prompt may be shown: only while no countdown runs,
     * and only once the task count has reached the threshold for the current prompt.
     */
    public static final boolean canShowPrompt() {
        if (countdownJob != null) {
            return false;
        }
        if (getPromptCount() == 1 && getTaskCount() < 100) {
            return false;
        }
        if (getPromptCount() == 2 && getTaskCount() < 200) {
            return false;
        }
        return getPromptCount() <= 2;
    }

    /**
     * Persists the text shown in the withdrawal entry.
     */
    public static final void setStoredText(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(""));
        Storage.Companion.getInstance().putString(storedTextKey, value);
    }

    /**
     * Starts the countdown from the persisted remaining time (480 when none is stored),
     * unless a countdown is already running.
     */
    public static final void startCountdown() {
        if (countdownJob != null) {
            return;
        }
        int stored = Storage.Companion.getInstance().getInt(intervalKey, 0);
        intervalMinutes = stored > 0 ? stored : 480;
        String text = DateFormatter.formatDate((long) intervalMinutes * 1000L, new SimpleDateFormat(StringDecoder.decode("")));
        Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode(""));
        timeText = text;
        postTimeText();
        Logger.logDebug(StringDecoder.decode("") + stored + StringDecoder.decode("") + intervalMinutes, null, 2, null);
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountdownCoroutine(null));
    }

    public static final void setTasks(List<TaskItem> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        tasks.clear();
        tasks.addAll(list);
    }

    public static final int getIntervalMinutes(TaskManager taskManager) {
        return intervalMinutes;
    }

    public static final void notifyTimeText(TaskManager taskManager) {
        taskManager.postTimeText();
    }

    public static final void setCountdownJob(TaskManager taskManager, Job job) {
        countdownJob = job;
    }

    public static final void setIntervalMinutes(TaskManager taskManager, int value) {
        intervalMinutes = value;
    }

    public static final void setTimeText(TaskManager taskManager, String text) {
        timeText = text;
    }
}
