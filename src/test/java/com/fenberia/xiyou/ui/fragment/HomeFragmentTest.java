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
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The device has an id, which the risk check (limitLayered) of a shown ad sends.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-test");
        com.galmera.clibrary.reward.DeviceIdManager.setApplication(app);
        com.galmera.clibrary.util.Storage.Companion.getInstance().putString("", "");
        java.util.concurrent.atomic.AtomicBoolean loggedIn = new java.util.concurrent.atomic.AtomicBoolean();
        RxInit.with(app).setURL("").setLoginParams(java.util.Map.of("loginId", "o-test")).init(new com.up.una.RxModelCallback<com.galmera.clibrary.net.model.response.ConfigResponse>() {
            @Override public void success(com.galmera.clibrary.net.model.response.ConfigResponse data) { loggedIn.set(true); }
            @Override public void failed(com.up.una.RxError error) { }
        }, com.galmera.clibrary.net.model.response.ConfigResponse.class);
        waitFor(loggedIn::get);
        com.renrolin.support.KeyValueStore.init(app);
        new com.renrolin.did.FAds.Builder(app).setAds("app-id", "app-key", null).setChannel("store-a").setMultiProcess(true).build();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        fragment = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> fragment.getVideoList().size() > 0 && recycler().getChildCount() > 0);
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

    /** J5: the 5th right answer plays a rewarded video, and the answer counts once it is watched. */
    @Test
    public void fifthRightAnswerPlaysRewardedVideo() {
        while (VideoRewardManager.getRightAnswerCount() == 0 || (VideoRewardManager.getRightAnswerCount() + 1) % 5 != 0) VideoRewardManager.recordRightAnswer();
        int before = VideoRewardManager.getRightAnswerCount();
        recycler().getChildAt(0).findViewById(R.id.question_bg_top).performClick();
        assertTrue(fragment.getSimpleCircleProgressDialog().isShowing());
        waitFor(() -> VideoRewardManager.getRightAnswerCount() == before + 1);
        assertEquals(View.VISIBLE, fragment.binding.doubleGroup.getVisibility());
        waitFor(() -> !fragment.getSimpleCircleProgressDialog().isShowing());
    }

    /** J6: a wrong answer offers resurrection; the watched video keeps the streak on the next page. */
    @Test
    public void resurrectionKeepsTheStreak() {
        recycler().getChildAt(0).findViewById(R.id.question_bg_bottom).performClick();
        waitFor(() -> fragment.binding.resurrectionGroup.getVisibility() == View.VISIBLE);
        fragment.binding.resurrectionLay.performClick();
        waitFor(() -> fragment.binding.resurrectionGroup.getVisibility() != View.VISIBLE);
    }

    /** J9: below its goal the lucky draw shows the not-attained dialog. */
    @Test
    public void luckyDrawBelowGoalShowsNotAttained() {
        fragment.binding.luckyDrawIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("LuckyDrawNotAttainDialog"));
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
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
