package com.fenberia.xiyou.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberia.xiyou.R;
import com.galmera.clibrary.reward.VideoRewardManager;
import com.up.una.RxInit;
import com.galmera.clibrary.device.DeviceInfo;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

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
        server = StubServer.start(0);
        System.setProperty("una.server", server.url());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        DeviceInfo.context = RuntimeEnvironment.getApplication();
        RxInit.with(RuntimeEnvironment.getApplication()).setURL("");
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        fragment = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        org.robolectric.shadows.ShadowLog.stream = System.out;
        try { waitFor(() -> fragment.getVideoList().size() > 0 && recycler().getChildCount() > 0); } finally {
        android.view.ViewGroup r = (android.view.ViewGroup) fragment.binding.getRoot(); for (int i = 0; i < r.getChildCount(); i++) { View c = r.getChildAt(i); if (c.getHeight() > 300) System.out.println("DBG child " + c.getClass().getSimpleName() + " " + activity.getResources().getResourceEntryName(c.getId()) + " h=" + c.getHeight() + " top=" + c.getTop()); }
        System.out.println("DBG list=" + fragment.getVideoList().size() + " children=" + recycler().getChildCount() + " info=" + fragment.isGetVideoInfoSuccess() + " state=" + fragment.getLifecycle().getCurrentState() + " h=" + recycler().getHeight() + " top=" + recycler().getTop() + " root=" + fragment.binding.getRoot().getHeight() + " tta=" + fragment.binding.tvTotalAnswer.getBottom() + " lane=" + fragment.binding.laneList.getHeight() + " lm=" + recycler().getLayoutManager() + " lp=" + recycler().getLayoutParams().height + " w=" + recycler().getWidth() + " vis=" + recycler().getVisibility()); }
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("una.server");
    }

    private RecyclerView recycler() {
        return fragment.binding.videoRecyclerview;
    }

    /** J4: the right answer of the first video is submitted and its reward queued for the animation. */
    @Test
    public void rightAnswerAddsRewardAndStreak() {
        int before = VideoRewardManager.getRightAnswerCount();
        recycler().getChildAt(0).findViewById(R.id.question_bg_top).performClick();
        waitFor(() -> fragment.binding.answerRewardContainer.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(before + 1, VideoRewardManager.getRightAnswerCount());
        assertEquals(View.VISIBLE, fragment.binding.pairsRightGroup.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.doubleGroup.getVisibility());
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        assertTrue("condition not met", condition.getAsBoolean());
    }
}
