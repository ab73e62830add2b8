package com.fenberia.xiyou;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.galmera.clibrary.device.DeviceInfo;
import com.galmera.clibrary.net.model.response.ConfigResponse;
import com.galmera.clibrary.reward.DeviceIdManager;
import com.galmera.clibrary.util.Storage;
import com.renrolin.did.FAds;
import com.renrolin.support.KeyValueStore;
import com.tencent.mmkv.MMKV;
import com.up.una.RxError;
import com.up.una.RxInit;
import com.up.una.RxModelCallback;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The app tests' shared set-up: an emptied store, a device id, the ad stand-ins and the in-process stand-in server. */
public final class AppStandIns {

    private AppStandIns() {
    }

    /** Starts the stand-in server and points the app's servers (una.server, wx.api) at it. */
    public static StubServer start(Application app) throws Exception {
        MMKV.initialize(app);
        // Every storage key of the library is hidden (it reads ""): an empty string there clears them all.
        Storage.Companion.getInstance().putString("", "");
        // The device has an id, which the risk check (limitLayered) sends.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-test");
        DeviceIdManager.setApplication(app);
        DeviceInfo.context = app;
        KeyValueStore.init(app);
        FAds.initAds(app, "app", "key", null);
        StubServer server = StubServer.start(0);
        System.setProperty("una.server", server.url());
        System.setProperty("wx.api", server.url());
        RxInit.with(app).setURL("");
        return server;
    }

    /** Signs in through the config login; rewarded videos show only for a signed-in user (queryStatus). */
    public static void signIn(Application app) {
        AtomicBoolean signedIn = new AtomicBoolean();
        RxInit.with(app).setURL("").setLoginParams(Map.of("loginId", "o-test", "loginType", "WECHAT")).init(new RxModelCallback<ConfigResponse>() {
            @Override
            public void success(ConfigResponse data) {
                signedIn.set(true);
            }

            @Override
            public void failed(RxError error) {
            }
        }, ConfigResponse.class);
        await(signedIn::get);
    }

    public static void stop(StubServer server) {
        server.stop();
        System.clearProperty("una.server");
        System.clearProperty("wx.api");
    }

    /** Runs the main looper, 100 ms a step, until the condition holds (20 s at most). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
