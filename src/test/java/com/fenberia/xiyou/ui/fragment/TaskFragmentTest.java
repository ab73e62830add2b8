package com.fenberia.xiyou.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.fenberia.xiyou.AppStandIns;
import com.fenberia.xiyou.databinding.ItemTaskBinding;
import com.fenberia.xiyou.ui.MainActivity;
import com.galmera.clibrary.reward.TaskManager;
import com.utils.library.Views;
import com.fenberia.xiyou.widget.dialog.ReceiveRedPacketDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TaskFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = AppStandIns.start(app);
        AppStandIns.signIn(app);
    }

    @After
    public void tearDown() {
        AppStandIns.stop(server);
    }

    /** A reached task's claim opens the red packet and pays after the ad; the tab badge shows the reached tasks' total. */
    @Test
    public void claimedTaskPaysAndBadgeShows() {
        for (int i = 0; i < 10; i++) {
            TaskManager.addTaskCount();
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.setCurrentNavItem(1);
        AppStandIns.await(() -> activity.getSupportFragmentManager().findFragmentByTag("f1") != null);
        TaskFragment fragment = (TaskFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        // tasks of 5 and 10 are reached with 10 counted: 5 + 10
        AppStandIns.await(() -> "15".contentEquals(activity.getBinding().taskTotalReward.getText()));
        assertEquals(View.VISIBLE, activity.getBinding().taskTotalReward.getVisibility());

        // The list as the window lays it out: all three rows on screen, below the header.
        RecyclerView list = fragment.binding.taskList;
        AppStandIns.await(() -> list.getChildCount() == 3);
        Rect shown = new Rect();
        assertTrue(list.getChildAt(2).getGlobalVisibleRect(shown));
        assertEquals(list.getChildAt(2).getHeight(), shown.height());
        assertTrue(list.getTop() >= fragment.binding.topMoney.getBottom());
        // The task not yet reached keeps its red border around its clear button.
        android.graphics.drawable.GradientDrawable unreached = (android.graphics.drawable.GradientDrawable) ItemTaskBinding.bind(list.getChildAt(2)).btnTaskGet.getBackground();
        assertEquals(0xFFFF403F, org.robolectric.Shadows.shadowOf(unreached).getStrokeColor());
        Views.tap(ItemTaskBinding.bind(list.getChildAt(0)).btnTaskGet);
        ReceiveRedPacketDialog dialog = (ReceiveRedPacketDialog) activity.getSupportFragmentManager().findFragmentByTag("task_finish");
        assertEquals("DAILY_TASK_RED_PACKET", dialog.getType());
        // getDailyTaskReward's cash for task 1 (500 points) once the video has rewarded
        AppStandIns.await(() -> "+0.05元".contentEquals(dialog.binding.stateReceiveSuccess.tvFinalReward.getText()));
        Views.tap(dialog.binding.stateReceiveSuccess.ivClose);
    }

}
