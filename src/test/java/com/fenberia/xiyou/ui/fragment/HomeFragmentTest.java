package com.fenberia.xiyou.ui.fragment;

import static com.utils.library.Views.tap;
import static com.utils.library.Views.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberia.xiyou.AppStandIns;
import com.fenberia.xiyou.manager.ids.IdRegistry;
import com.fenberia.xiyou.reward.AdPlayHelper;
import com.fenberia.xiyou.widget.dialog.LuckyDrawDialog;
import com.galmera.clibrary.api.request.AnswerVideoApi;
import com.galmera.clibrary.net.model.response.VideoResponse;
import com.galmera.clibrary.reward.VideoRewardManager;
import com.galmera.clibrary.session.UserSession;
import com.galmera.clibrary.util.Storage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import stubserver.StubServer;

/** The Home tab on the stand-in server and the ad stand-in, in a 720x1280 window, tapped as a user taps it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeFragmentTest {

    private StubServer server;
    private org.robolectric.android.controller.ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;
    private HomeFragment fragment;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = AppStandIns.start(app);
        AppStandIns.signIn(app);
        new com.renrolin.did.FAds.Builder(app).setAds("app-id", "app-key", null).setChannel("store-a").setMultiProcess(true).build();
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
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

    /** Taps the text of the current page's right or wrong answer. */
    private void answer(boolean right) {
        RecyclerView list = recycler();
        View page = list.getChildAt(0);
        VideoResponse video = fragment.getVideoList().get(list.getChildAdapterPosition(page));
        tap(withText(page, right ? video.getRightAnswer() : video.getErrorAnswer()));
    }

    /** A finger drawn up the list's free middle, as a user turns to the next page. */
    private void nextPage() {
        RecyclerView list = recycler();
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        int from = list.getChildAdapterPosition(list.getChildAt(0));
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + 10L * i, action, x, at[1] + list.getHeight() * (0.85f - 0.06f * i), 0);
            list.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        AppStandIns.await(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && list.getChildAt(0).getTop() == 0
                && list.getChildAdapterPosition(list.getChildAt(0)) == from + 1);
    }

    /** The right answer of the first video is submitted and its reward queued for the animation. */
    @Test
    public void rightAnswerAddsRewardAndStreak() {
        int before = VideoRewardManager.getRightAnswerCount();
        answer(true);
        AppStandIns.await(() -> fragment.binding.answerRewardContainer.tvCash.getText().toString().matches("\\+[0-9.]+元"));
        assertEquals(before + 1, VideoRewardManager.getRightAnswerCount());
        assertTrue(fragment.binding.animFrame.isShown());
        tap(fragment.binding.doubleRedLay);
        AppStandIns.await(() -> activity.getSupportFragmentManager().findFragmentByTag("home_fu") != null);
        // The dialog queue is one for the process: closed, the packet lets the next queued dialog run.
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("home_fu")).dismiss();
    }

    /** The 5th right answer plays a rewarded video; the answer counts once it is watched, and the spinner goes. */
    @Test
    public void fifthRightAnswerPlaysRewardedVideo() {
        while (VideoRewardManager.getRightAnswerCount() == 0 || (VideoRewardManager.getRightAnswerCount() + 1) % 5 != 0) VideoRewardManager.recordRightAnswer();
        int before = VideoRewardManager.getRightAnswerCount();
        answer(true);
        AppStandIns.await(() -> VideoRewardManager.getRightAnswerCount() == before + 1);
        assertTrue(fragment.binding.doubleRedLay.isShown());
        assertTrue(ShadowDialog.getShownDialogs().contains(fragment.getSimpleCircleProgressDialog()));
        assertFalse(fragment.getSimpleCircleProgressDialog().isShowing());
    }

    /** With no reward id found yet and the first one failing, the next id plays the video. */
    @Test
    public void fifthRightAnswerFallsBackToTheNextRewardId() {
        List<String> ids = IdRegistry.INSTANCE.getIds();
        String first = ids.get(0);
        // An empty placement id fails its load, as a network with no ad for it does.
        ids.set(0, "");
        AdPlayHelper.userLayer = "";
        try {
            fifthRightAnswerPlaysRewardedVideo();
            assertEquals(ids.get(1), AdPlayHelper.userLayer);
        } finally {
            ids.set(0, first);
        }
    }

    /** A wrong answer offers resurrection; the watched video keeps the streak on the next page. */
    @Test
    public void resurrectionKeepsTheStreak() {
        answer(true);
        nextPage();
        answer(false);
        AppStandIns.await(() -> fragment.binding.resurrectionLay.isShown());
        tap(fragment.binding.resurrectionLay);
        AppStandIns.await(() -> !fragment.binding.resurrectionLay.isShown());
        nextPage();
        assertTrue("the streak stays after the page turns", fragment.binding.animFrame.isShown());
        answer(true);
        AppStandIns.await(() -> "X2".equals(fragment.binding.animFrame.getText().toString()));
    }

    /** Below its goal the lucky draw shows the not-attained dialog, which closes itself, in the background too. */
    @Test
    public void luckyDrawBelowGoalShowsNotAttained() {
        tap(fragment.binding.luckyDrawIcon);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("LuckyDrawNotAttainDialog"));
        controller.pause().saveInstanceState(new android.os.Bundle()).stop();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("LuckyDrawNotAttainDialog"));
    }

    /** At its goal the stats update opens the lucky draw; a start tap draws on the server and ends on the result page. */
    @Test
    public void luckyDrawAtGoalEndsOnItsResult() {
        LuckyDrawDialog draw = openLuckyDrawAtGoal(true);
        tap(draw.binding.luckyDraw.luckyRewardBtn);
        AppStandIns.await(() -> draw.binding.luckyDrawHasReward.getRoot().isShown());
        assertTrue(draw.binding.luckyDrawHasReward.tvGetRewardTip.getText().toString().matches("申请金额[0-9.]+元.*"));
    }

    /** A draw that the server refuses, its answers not being on the server, ends on the no-reward page. */
    @Test
    public void luckyDrawRefusedEndsWithoutReward() {
        LuckyDrawDialog draw = openLuckyDrawAtGoal(false);
        tap(draw.binding.luckyDraw.luckyRewardBtn);
        AppStandIns.await(() -> draw.binding.luckyDrawNoReward.getRoot().isShown());
    }

    /** Brings the user's right answers to the draw's goal, on the server too if asked, and opens the draw. */
    private LuckyDrawDialog openLuckyDrawAtGoal(boolean onServer) {
        int goal = VideoRewardManager.getVideoTaskInfo().getCurrentStep().getCashCount();
        // The user's right answers up to the goal, on the server as the answers send them.
        AnswerVideoApi api = new AnswerVideoApi();
        AtomicInteger right = new AtomicInteger();
        AtomicInteger lists = new AtomicInteger();
        for (int round = 1; onServer && right.get() < goal; round++) {
            int want = right.get() + fragment.getVideoList().size(), listed = round;
            for (VideoResponse video : fragment.getVideoList()) {
                api.submitAnswer(video.getId(), 1, 2, r -> { right.incrementAndGet(); return Unit.INSTANCE; }, e -> Unit.INSTANCE);
            }
            AppStandIns.await(() -> right.get() == want);
            // Once every video is answered, the next list starts them anew.
            api.getVideoList(list -> { lists.incrementAndGet(); return Unit.INSTANCE; }, e -> Unit.INSTANCE);
            AppStandIns.await(() -> lists.get() == listed);
        }
        while (VideoRewardManager.getRightAnswerCount() < goal) VideoRewardManager.recordRightAnswer();
        UserSession session = new UserSession();
        session.setUserId("o-test");
        VideoRewardManager.INSTANCE.setWithdrawalInfo(session);
        // Every store key is hidden (""): the session just stored stands where the risk check reads the stored
        // device id, which it would take for a changed device. Emptied, as the device's own id finds it.
        Storage.Companion.getInstance().putString("", "");
        new HomeStatsUpdater(fragment, VideoRewardManager.getPreview()).update();
        shadowIdle();
        return (LuckyDrawDialog) activity.getSupportFragmentManager().findFragmentByTag("LuckyDrawDialog");
    }

    private static void shadowIdle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
