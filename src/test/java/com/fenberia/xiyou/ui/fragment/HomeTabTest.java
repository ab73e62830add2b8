package com.fenberia.xiyou.ui.fragment;

import static com.utils.library.Views.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberia.xiyou.AppStandIns;
import com.fenberia.xiyou.R;
import com.fenberia.xiyou.ui.MainActivity;
import com.fenberia.xiyou.widget.dialog.HomeDailyDialog;
import com.fenberia.xiyou.widget.dialog.HomeDailyRewardDialog;
import com.galmera.clibrary.reward.TaskManager;
import com.galmera.clibrary.util.Storage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import kotlinx.coroutines.Job;
import stubserver.StubServer;

/** The Home tab as MainActivity hosts it in a 720x1280 window, on the app's own application and the stand-in server, tapped as a user taps it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTabTest {

    private StubServer server;
    private MainActivity activity;
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = AppStandIns.start(app);
        AppStandIns.signIn(app);
    }

    @After
    public void tearDown() throws Exception {
        AppStandIns.stop(server);
        // The daily reward's countdown runs in the global scope: stop it so it outlives no test.
        java.lang.reflect.Field job = TaskManager.class.getDeclaredField("countdownJob");
        job.setAccessible(true);
        if (job.get(null) != null) ((Job) job.get(null)).cancel(null);
        job.set(null, null);
    }

    private void startHome() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStandIns.await(() -> activity.getSupportFragmentManager().findFragmentByTag("f0") != null);
        home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        AppStandIns.await(() -> home.getView() != null && home.getVideoList().size() > 0);
    }

    /** The daily prompt's claim opens the daily reward, whose withdraw button goes to the Me tab. */
    @Test
    public void dailyRewardLeadsToMeTab() {
        // Every store key is hidden (""): the prompt count and the task count read one value, and
        // the prompt opens on 0, as the daily countdown's end leaves it.
        Storage.Companion.getInstance().putInt("", 0);
        startHome();
        FragmentManager fm = activity.getSupportFragmentManager();
        tap(home.binding.homeDailyIcon);
        HomeDailyDialog daily = (HomeDailyDialog) fm.findFragmentByTag("HomeDailyDialog");
        tap(daily.binding.stepTwoBtn);
        HomeDailyRewardDialog reward = (HomeDailyRewardDialog) fm.findFragmentByTag("HomeDailyRewardDialog");
        assertTrue(reward.binding.tvReward.getText().toString().matches("[34][0-9]{2}\\.00元"));
        tap(reward.binding.btnWithDraw);
        assertEquals(3, activity.getBinding().mainViewPager.getCurrentItem());
    }

    /** Closing the daily prompt claims nothing: no daily reward follows. */
    @Test
    public void closedDailyPromptShowsNoReward() {
        Storage.Companion.getInstance().putInt("", 0);
        startHome();
        tap(home.binding.homeDailyIcon);
        tap(((HomeDailyDialog) activity.getSupportFragmentManager().findFragmentByTag("HomeDailyDialog")).binding.close);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("HomeDailyRewardDialog"));
    }

    /** The lane shows withdrawal notes and moves on by itself. */
    @Test
    public void laneScrollsWithdrawalNotes() {
        startHome();
        RecyclerView lane = home.binding.laneList;
        android.view.View item = lane.getChildAt(0);
        int position = lane.getChildAdapterPosition(item);
        TextView note = item.findViewById(position % 2 == 0 ? R.id.lane_title_start : R.id.lane_title_end);
        assertTrue(note.getText().toString().matches("恭喜.+成功提现.+元"));
        int left = item.getLeft();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        android.view.View later = lane.getLayoutManager().findViewByPosition(position);
        assertTrue(later == null || later.getLeft() < left);
    }

}
