package com.fenberia.xiyou.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.calvitro.cblibrary.activity.CbWebViewActivity;
import com.fenberia.xiyou.AppStandIns;
import com.fenberia.xiyou.ui.activity.setting.SettingActivity;
import com.galmera.clibrary.net.model.response.PointsPrivewResponse;
import com.galmera.clibrary.net.okcore.ApiRequestService;
import com.galmera.clibrary.reward.VideoRewardManager;
import com.galmera.clibrary.session.UserSession;
import com.up.una.net.KeyModel;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The Me tab itself (withdraw, links and interstitial) against the in-process stand-in
 * server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class MeFragmentTest {

    private StubServer server;
    private Application app;
    private ActivityController<AppCompatActivity> host;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = AppStandIns.start(app);
        Field answerCount = VideoRewardManager.class.getDeclaredField("answerCount");
        answerCount.setAccessible(true);
        answerCount.setInt(null, 0);
        VideoRewardManager.preview = new PointsPrivewResponse();
        VideoRewardManager.withdrawalInfo = null;
    }

    @After
    public void tearDown() {
        AppStandIns.stop(server);
    }

    private MeFragment showMe() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        MeFragment me = new MeFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        return me;
    }

    private static void login(String openid) {
        UserSession session = new UserSession();
        session.setUserId(openid);
        VideoRewardManager.INSTANCE.setWithdrawalInfo(session);
    }

    /** The first daily task puts 500 points on the server. */
    private static void earnPointsOnServer() {
        AtomicBoolean done = new AtomicBoolean();
        ApiRequestService.INSTANCES.getRewardedConnector().getDailyTaskReward(r -> {
            done.set(true);
            return Unit.INSTANCE;
        }, e -> Unit.INSTANCE, KeyModel.create().of("taskId", 1));
        AppStandIns.await(done::get);
    }

    /** With an account, 5 right answers and enough red envelopes the first tier (300) pays. */
    @Test
    public void withdrawalWithinTheRulesPaysAndLowersThePoints() {
        earnPointsOnServer();
        // The account is set in memory only: every hidden storage key reads "", so a stored account
        // would stand where limitLayered reads the stored device id and the device would count as changed.
        VideoRewardManager.withdrawalInfo = new UserSession();
        VideoRewardManager.withdrawalInfo.setUserId("openid-1");
        VideoRewardManager.setPreview(new PointsPrivewResponse(10000.0, 0.05, 500, 500, 0.0, 5, 5));
        MeFragment me = showMe();
        AppStandIns.await(() -> me.getSelectItem() != null);
        assertEquals(300, me.getSelectItem().getPoints());

        me.binding.btnMeGet.performClick();
        FragmentManager fm = me.requireFragmentManager();
        AppStandIns.await(() -> fm.findFragmentByTag("WithdrawalsSuccessDialog") != null);
        assertEquals(200, VideoRewardManager.getPreview().getTotalPoints());
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View money = ((androidx.fragment.app.DialogFragment) fm.findFragmentByTag("WithdrawalsSuccessDialog"))
                .getDialog().findViewById(com.fenberia.xiyou.R.id.tv_money);
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(money.getGlobalVisibleRect(shown) && shown.height() == money.getHeight() && money.getHeight() > 0);
    }

    /** No WeChat account gives the login toast; too few red envelopes the shortage dialog. */
    @Test
    public void withdrawalIsRefusedWithoutAccountOrEnvelopes() {
        MeFragment me = showMe();
        AppStandIns.await(() -> me.getSelectItem() != null);
        me.binding.btnMeGet.performClick();
        assertEquals("登录微信后，才能正常提现哦！", ShadowToast.getTextOfLatestToast());

        login("openid-1");
        VideoRewardManager.setPreview(new PointsPrivewResponse(10000.0, 0.01, 100, 100, 0.0, 5, 5));
        me.binding.btnMeGet.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(me.requireFragmentManager().findFragmentByTag("RedPacketShortage"));
        assertNull(me.requireFragmentManager().findFragmentByTag("WithdrawalsSuccessDialog"));
    }

    /** The rules page and settings open; the interstitial shows on the 2nd resume only. */
    @Test
    public void linksOpenAndInterstitialShowsOnSecondResume() {
        MeFragment me = showMe();
        me.binding.tvWithDrawUrl.performClick();
        assertEquals(CbWebViewActivity.class.getName(), shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
        me.binding.ivSetting.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());

        ViewGroup content = host.get().findViewById(android.R.id.content);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, content.getChildCount());
        host.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, content.getChildCount());
    }
}
