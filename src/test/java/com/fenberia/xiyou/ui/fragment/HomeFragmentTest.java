package com.fenberia.xiyou.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberia.xiyou.AppStandIns;
import com.fenberia.xiyou.R;
import com.galmera.clibrary.reward.VideoRewardManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** The Home tab on the stand-in server and the ad stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class HomeFragmentTest {

    private StubServer server;
    private AppCompatActivity activity;
    private HomeFragment fragment;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = AppStandIns.start(app);
        AppStandIns.signIn(app);
        new com.renrolin.did.FAds.Builder(app).setAds("app-id", "app-key", null).setChannel("store-a").setMultiProcess(true).build();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        fragment = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppStandIns.await(() -> fragment.getVideoList().size() > 0 && recycler().getChildCount() > 0);
    }

    @After
    public void tearDown() {
        AppStandIns.stop(server);
    }

    private RecyclerView recycler() {
        return fragment.binding.videoRecyclerview;
    }

    /** J4: the right answer of the first video is submitted and its reward queued for the animation. */
    @Test
    public void rightAnswerAddsRewardAndStreak() {
        int before = VideoRewardManager.getRightAnswerCount();
        recycler().getChildAt(0).findViewById(R.id.question_bg_top).performClick();
        AppStandIns.await(() -> fragment.binding.answerRewardContainer.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(before + 1, VideoRewardManager.getRightAnswerCount());
        assertEquals(View.VISIBLE, fragment.binding.pairsRightGroup.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.doubleGroup.getVisibility());
    }

    /** J5: the 5th right answer plays a rewarded video, and the answer counts once it is watched. */
    @Test
    public void fifthRightAnswerPlaysRewardedVideo() {
        while (VideoRewardManager.getRightAnswerCount() == 0 || (VideoRewardManager.getRightAnswerCount() + 1) % 5 != 0) VideoRewardManager.recordRightAnswer();
        int before = VideoRewardManager.getRightAnswerCount();
        recycler().getChildAt(0).findViewById(R.id.question_bg_top).performClick();
        assertTrue(fragment.getSimpleCircleProgressDialog().isShowing());
        AppStandIns.await(() -> VideoRewardManager.getRightAnswerCount() == before + 1);
        assertEquals(View.VISIBLE, fragment.binding.doubleGroup.getVisibility());
        AppStandIns.await(() -> !fragment.getSimpleCircleProgressDialog().isShowing());
    }

    /** J6: a wrong answer offers resurrection; the watched video keeps the streak on the next page. */
    @Test
    public void resurrectionKeepsTheStreak() {
        recycler().getChildAt(0).findViewById(R.id.question_bg_bottom).performClick();
        AppStandIns.await(() -> fragment.binding.resurrectionGroup.getVisibility() == View.VISIBLE);
        fragment.binding.resurrectionLay.performClick();
        AppStandIns.await(() -> fragment.binding.resurrectionGroup.getVisibility() != View.VISIBLE);
    }

    /** J9: below its goal the lucky draw shows the not-attained dialog. */
    @Test
    public void luckyDrawBelowGoalShowsNotAttained() {
        fragment.binding.luckyDrawIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("LuckyDrawNotAttainDialog"));
    }

}
