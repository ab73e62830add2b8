package com.galmera.clibrary.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.galmera.clibrary.net.model.response.WithDrawalsItemEntity;
import com.galmera.clibrary.util.Storage;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;

import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskManagerTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // Every storage key of the library is hidden (it reads ""): an empty string there clears them all.
        Storage.Companion.getInstance().putString("", "");
    }

    @After
    public void tearDown() throws Exception {
        Field field = TaskManager.class.getDeclaredField("countdownJob");
        field.setAccessible(true);
        Job job = (Job) field.get(null);
        if (job != null) {
            job.cancel(null);
        }
        TaskManager.setCountdownJob(TaskManager.INSTANCE, null);
    }

    @Test
    public void rightAnswersCountUpToTheCapAndRaiseTheThreshold() {
        assertEquals(0, TaskManager.getTaskCount());
        assertEquals(100, TaskManager.getNextThreshold());
        for (int i = 0; i < 100; i++) {
            TaskManager.addTaskCount();
        }
        assertEquals(100, TaskManager.getTaskCount());
        assertEquals(200, TaskManager.getNextThreshold());
        for (int i = 0; i < 150; i++) {
            TaskManager.addTaskCount();
        }
        assertEquals(200, TaskManager.getTaskCount());
    }

    @Test
    public void withdrawalItemComesOnlyFromAStoredText() {
        assertNull(TaskManager.buildWithdrawalItem());
        TaskManager.setStoredText("07:59");
        WithDrawalsItemEntity item = TaskManager.buildWithdrawalItem();
        assertEquals("07:59", item.getTaskName());
        assertEquals(WithDrawalsItemEntity.Companion.getSPECIAL_TASK_ID(), item.getTaskId());
        assertEquals(100000, item.getPoints());
    }

    @Test
    public void countdownTicksDownAndHoldsThePromptBack() throws Exception {
        TaskManager.startCountdown();
        long end = System.currentTimeMillis() + 5000;
        while (TaskManager.getIntervalMinutes(TaskManager.INSTANCE) == 480 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(479, TaskManager.getIntervalMinutes(TaskManager.INSTANCE));
        assertFalse(TaskManager.canShowPrompt());
        assertTrue(Storage.Companion.getInstance().getInt("", 0) > 0);
    }
}
