package com.fenberia.xiyou.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenberia.xiyou.R;
import com.galmera.clibrary.device.DeviceInfo;
import com.galmera.clibrary.reward.VideoRewardManager;
import com.renrolin.did.FAds;
import com.renrolin.support.KeyValueStore;
import com.tencent.mmkv.MMKV;
import com.up.una.RxError;
import com.up.una.RxInit;
import com.up.una.RxModelCallback;
import com.galmera.clibrary.net.model.response.ConfigResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** J7: the double red packet plays a rewarded video (ad stand-in) and then pays through getRewardEntity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReceiveRedPacketDialogTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = StubServer.start(0);
        System.setProperty("una.server", server.url());
        MMKV.initialize(app);
        // The device has an id, which the risk check (limitLayered) sends.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-test");
        com.galmera.clibrary.reward.DeviceIdManager.setApplication(app);
        DeviceInfo.context = app;
        // A rewarded video shows only for a WeChat-bound user (queryStatus), so log in with a WeChat id.
        java.util.concurrent.atomic.AtomicBoolean loggedIn = new java.util.concurrent.atomic.AtomicBoolean();
        RxInit.with(app).setURL("").setLoginParams(java.util.Map.of("loginId", "o-test")).init(new RxModelCallback<ConfigResponse>() {
            @Override
            public void success(ConfigResponse data) {
                loggedIn.set(true);
            }

            @Override
            public void failed(RxError error) {
            }
        }, ConfigResponse.class);
        waitFor(loggedIn::get);
        KeyValueStore.init(app);
        new FAds.Builder(app).setAds("app-id", "app-key", null).setChannel("store-a").setMultiProcess(true).build();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("una.server");
    }

    @Test
    public void doublePacketPaysAfterTheRewardedVideo() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Boolean> dismissed = new ArrayList<>();
        ReceiveRedPacketDialog dialog = new ReceiveRedPacketDialog("HOME_DOUBLE_PACKET", 0, 0, 0, 0, animate -> {
            dismissed.add(animate);
            return kotlin.Unit.INSTANCE;
        });
        dialog.show(activity.getSupportFragmentManager(), "home_fu");
        View success = waitForView(dialog, R.id.tv_final_reward);
        assertEquals(View.VISIBLE, ((View) success.getParent()).getVisibility());
        String text = ((TextView) success).getText().toString();
        assertTrue(text, text.matches("\\+[0-9.]+元") && !text.equals("+0元"));
        assertTrue(VideoRewardManager.getPreview().getTotalCash() > 0);
    }

    private static View waitForView(ReceiveRedPacketDialog dialog, int id) {
        waitFor(() -> {
            View view = dialog.getView() == null ? null : dialog.getView().findViewById(id);
            return view != null && ((TextView) view).getText().length() > 0;
        });
        return dialog.getView().findViewById(id);
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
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
