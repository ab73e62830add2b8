package com.galmera.clibrary.net.okcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.galmera.clibrary.device.DeviceInfo;
import com.galmera.clibrary.reward.DeviceIdManager;
import com.galmera.clibrary.util.DeviceUtils;
import com.galmera.clibrary.util.Storage;
import com.tencent.mmkv.MMKV;

import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LimitLayeredTest {

    private final AtomicReference<String> failed = new AtomicReference<>();
    private final AtomicReference<String> passed = new AtomicReference<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        // Every storage key of the library is hidden (it reads ""): an empty string there clears them all.
        Storage.Companion.getInstance().putString("", "");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-2");
        DeviceIdManager.setApplication(app);
        DeviceInfo.context = app;
    }

    @After
    public void tearDown() {
        System.clearProperty("una.server");
        System.clearProperty("una.risk");
    }

    private void awaitAnswer() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (failed.get() == null && passed.get() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void limitLayered() {
        ApiRequestInterceptorKt.limitLayered(message -> {
            failed.set(message);
            return Unit.INSTANCE;
        }, token -> {
            passed.set(token);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void aDeviceWhoseIdChangedIsRefusedAndFlagged() {
        DeviceUtils.logAndStore("device-1");
        assertFalse(DeviceUtils.isFlagSet());

        limitLayered();

        assertEquals("", failed.get());
        assertNull(passed.get());
        assertTrue(DeviceUtils.isFlagSet());
    }

    @Test
    public void aRiskQueryThatFailsIsRefused() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("una.server", "http://127.0.0.1:" + closedPort);

        limitLayered();
        awaitAnswer();

        assertEquals("-1", failed.get());
        assertNull(passed.get());
        assertEquals("device-2", DeviceUtils.getStoredValue());
    }

    @Test
    public void aBlackListedDeviceIsRefusedAndAnotherLevelPasses() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            System.setProperty("una.server", server.url());
            System.setProperty("una.risk", "BLACK");
            limitLayered();
            awaitAnswer();
            assertEquals("", failed.get());
            assertNull(passed.get());

            failed.set(null);
            System.setProperty("una.risk", "MIDDLE");
            limitLayered();
            awaitAnswer();
            assertNull(failed.get());
            assertEquals("device-2", passed.get());
        } finally {
            server.stop();
        }
    }
}
