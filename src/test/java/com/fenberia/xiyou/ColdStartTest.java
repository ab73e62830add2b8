package com.fenberia.xiyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.anythink.core.api.ATSDK;
import com.fenberia.xiyou.nav.NavigationKt;
import com.fenberia.xiyou.ui.BackgroundSplashActivity;
import com.fenberia.xiyou.ui.MainActivity;
import com.fenberia.xiyou.ui.SplashActivity;
import com.fenberia.xiyou.ui.activity.setting.FeedbackActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubServer;

/** The cold start against the stand-in server answering released and config variant 1. */
@RunWith(RobolectricTestRunner.class)
public class ColdStartTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("una.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static Intent waitForStart(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return null;
    }

    /**
     * Starts at the launcher, with storedId where the login looks for the stored device id, accepts the terms and
     * returns the screen the start goes on to.
     */
    private static Intent startWithStoredDeviceId(String storedId) {
        // The config login asks for the telephony service under a hidden name (""): the host answers it.
        android.app.Application deviceContext = com.galmera.clibrary.device.DeviceInfo.INSTANCE.getContext();
        shadowOf(deviceContext).setSystemService("", deviceContext.getSystemService(android.content.Context.TELEPHONY_SERVICE));
        Robolectric.buildActivity(SplashActivity.class).setup();
        AlertDialog terms = (AlertDialog) ShadowDialog.getLatestDialog();
        // Every store key is hidden (""): what the ads wrote stands where the login looks for the stored device
        // id. Set before the login starts.
        com.galmera.clibrary.util.Storage.Companion.getInstance().putString("", storedId);
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = waitForStart(8000);
        // The store outlives the test: emptied again, as the next start expects it.
        com.galmera.clibrary.util.Storage.Companion.getInstance().putString("", "");
        return next;
    }

    @Test
    public void coldStartReachesMainWithItsTabsAndTheNavSwitchesThem() {
        waitForStart(1000);
        assertTrue("released state initialises the ad SDK", ATSDK.isInit());
        // Empty, as a first start finds it.
        Intent next = startWithStoredDeviceId("");
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(5, main.getBinding().tabLayout.getTabCount());
        NavigationKt.setCurrentTab(main, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, main.getBinding().mainViewPager.getCurrentItem());
    }

    /** A device whose stored query id differs from the one it gets now (none, here) still logs in. */
    @Test
    public void aChangedDeviceIdStillReachesMain() {
        waitForStart(1000);
        Intent next = startWithStoredDeviceId("an-earlier-id");
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backInTheForegroundShowsTheBackgroundSplash() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // The host's part: Android runs the manifest's startup provider, which gives the process its lifecycle.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        ActivityController<FeedbackActivity> page = Robolectric.buildActivity(FeedbackActivity.class).setup();
        page.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        while (shadowOf(app).getNextStartedActivity() != null) { }
        page.restart().start().resume();
        assertEquals(BackgroundSplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        page.pause().stop().destroy();
    }
}
