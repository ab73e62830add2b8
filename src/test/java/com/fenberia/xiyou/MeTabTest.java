package com.fenberia.xiyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.fenberia.xiyou.widget.dialog.ExtractListDialog;
import com.fenberia.xiyou.wxapi.WXEntryActivity;
import com.galmera.clibrary.net.model.response.PointsPrivewResponse;
import com.galmera.clibrary.net.okcore.ApiRequestService;
import com.galmera.clibrary.reward.VideoRewardManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The Me tab's withdraw history and WeChat login against the in-process stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class MeTabTest {

    private StubServer server;
    private Application app;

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

    /** The first daily task puts 500 points on the server. */
    private static void earnPointsOnServer() {
        AtomicBoolean done = new AtomicBoolean();
        ApiRequestService.INSTANCES.getRewardedConnector().getDailyTaskReward(r -> {
            done.set(true);
            return Unit.INSTANCE;
        }, e -> Unit.INSTANCE, KeyModel.create().of("taskId", 1));
        AppStandIns.await(done::get);
    }

    /** An empty history closes with a toast; after a withdrawal the record lists it. */
    @Test
    public void historyListsWhatWasWithdrawn() {
        // Shown the way MeFragment's record button shows it.
        FragmentManager fm = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager();
        new ExtractListDialog().show(fm, "record");
        AppStandIns.await(() -> "暂无记录".equals(ShadowToast.getTextOfLatestToast()));

        earnPointsOnServer();
        AtomicBoolean paid = new AtomicBoolean();
        ApiRequestService.INSTANCES.getRewardedConnector().getWithDrawResult(r -> {
            paid.set(true);
            return Unit.INSTANCE;
        }, e -> Unit.INSTANCE, KeyModel.create().of("method", "WECHAT").of("weixinId", "openid-1").of("taskId", 1));
        AppStandIns.await(paid::get);

        new ExtractListDialog().show(fm, "record");
        shadowOf(Looper.getMainLooper()).idle();
        ExtractListDialog dialog = (ExtractListDialog) fm.findFragmentByTag("record");
        AppStandIns.await(() -> dialog.getExtractAdapter().getItemCount() == 1);
        assertEquals("0.03", dialog.getExtractAdapter().getItem(0).getCash());
        // The sheet's list as laid out: its row shows whole.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.binding.recyclerview.getHeight() > 0);
        View row = dialog.binding.recyclerview.getChildAt(0);
        Rect shown = new Rect();
        assertTrue(row.getGlobalVisibleRect(shown));
        assertEquals(row.getHeight(), shown.height());
    }

    /** WeChat's auth response to WXEntryActivity leads through token and user info to the session. */
    @Test
    public void weChatLoginFillsTheSession() throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "code-1";
        resp.state = "main";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        Intent intent = new Intent(app, WXEntryActivity.class).putExtras(bundle);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra(ConstantsAPI.CONTENT, content);
        intent.putExtra(ConstantsAPI.SDK_VERSION, 0);
        intent.putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm");
        intent.putExtra(ConstantsAPI.CHECK_SUM, (byte[]) Class.forName("com.tencent.mm.opensdk.channel.a.a")
                .getMethod("a", String.class, int.class, String.class).invoke(null, content, 0, "com.tencent.mm"));
        // The login's device map asks for a system service under a hidden (empty) name; the test
        // gives the telephony service under it.
        shadowOf(app).setSystemService("", app.getSystemService(android.content.Context.TELEPHONY_SERVICE));
        Robolectric.buildActivity(WXEntryActivity.class, intent).create();

        AppStandIns.await(() -> VideoRewardManager.getWithdrawalInfo() != null);
        String openid = VideoRewardManager.getWithdrawalInfo().getUserId();
        assertTrue(openid.startsWith("o"));
        assertEquals("user" + openid.substring(openid.length() - 4), VideoRewardManager.getWithdrawalInfo().getToken());
    }

}
