package com.galmera.clibrary.reward;

import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.util.DateFormatter;
import com.galmera.clibrary.util.Storage;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles one countdown tick by decrementing the remaining time,
 * persisting it and publishing the formatted text.
 */
final class CountdownTickAction extends Lambda implements Function1 {
    public static final CountdownTickAction INSTANCE = new CountdownTickAction();

    public final void onCountdownTick(int tick) {
        TaskManager taskManager = TaskManager.INSTANCE;
        TaskManager.setIntervalMinutes(taskManager, TaskManager.getIntervalMinutes(taskManager) - 1);
        if (TaskManager.getIntervalMinutes(taskManager) < 0) {
            return;
        }
        Storage.Companion.getInstance().putInt(StringDecoder.decode(""), TaskManager.getIntervalMinutes(taskManager));
        String text = DateFormatter.formatDate((long) TaskManager.getIntervalMinutes(taskManager) * 1000L, new SimpleDateFormat(StringDecoder.decode("")));
        Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode(""));
        TaskManager.setTimeText(taskManager, text);
        TaskManager.notifyTimeText(taskManager);
    }

    @Override
    public Object invoke(Object value) {
        onCountdownTick(((Number) value).intValue());
        return Unit.INSTANCE;
    }

    CountdownTickAction() {
        super(1);
    }
}
