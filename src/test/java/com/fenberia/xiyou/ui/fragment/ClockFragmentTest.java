// Waits for src/test/java/com/fenberia/xiyou/ui/fragment/: it needs nav/NavigationKt, ui/MainActivity and
// widget/dialog/ReceiveRedPacketDialog in the build (and the Task/Clock lines out of build/excluded.txt); it passed so.
package com.fenberia.xiyou.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberia.xiyou.databinding.ItemClockBinding;
import com.fenberia.xiyou.widget.dialog.ReceiveRedPacketDialog;
import com.galmera.clibrary.device.DeviceInfo;
import com.galmera.clibrary.util.Storage;
import com.renrolin.did.FAds;
import com.renrolin.support.KeyValueStore;
import com.tencent.mmkv.MMKV;
import com.galmera.clibrary.net.model.response.ConfigResponse;
import com.up.una.RxError;
import com.up.una.RxInit;
import com.up.una.RxModelCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClockFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        // The device has an id, which the risk check (limitLayered) sends.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-test");
        com.galmera.clibrary.reward.DeviceIdManager.setApplication(app);
        Storage.Companion.getInstance().putString("", "");
        DeviceInfo.context = app;
        KeyValueStore.init(app);
        FAds.initAds(app, "app", "key", null);
        server = StubServer.start(0);
        System.setProperty("una.server", server.url());
        // Rewarded videos show only for a signed-in user (queryStatus).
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

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("una.server");
    }

    /** J13: today's clock-in opens the red packet, pays after the ad, and can't be taken again that day. */
    @Test
    public void clockInPaysOncePerDay() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        ClockFragment fragment = new ClockFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        await(() -> fragment.getDatas$xiyou().size() == 7);
        assertTrue(fragment.getDatas$xiyou().get(0).getAllow());

        button(fragment, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ReceiveRedPacketDialog dialog = (ReceiveRedPacketDialog) activity.getSupportFragmentManager().findFragmentByTag("clock_item");
        assertEquals("CLOCK_RED_PACKET", dialog.getType());
        // tip page after 1 s, video after the 3 s countdown; getPunchReward once the 5 s video has rewarded
        await(() -> dialog.binding.stateReceiveSuccess.tvFinalReward.getText().toString().startsWith("+"));
        assertFalse(dialog.binding.stateReceiveTip.getRoot().isShown());
        dialog.binding.stateReceiveSuccess.ivClose.performClick();

        // Back on the tab the list reloads: day 1 done, nothing allowed until tomorrow.
        controller.pause().resume();
        await(() -> fragment.getDatas$xiyou().get(0).getPunchDays() == 1);
        assertFalse(fragment.getDatas$xiyou().get(1).getAllow());
        button(fragment, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("clock_item"));
    }

    private static android.view.View button(ClockFragment fragment, int position) {
        RecyclerView list = fragment.binding.clockList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ItemClockBinding.bind(list.getChildAt(position)).btnGet;
    }

    private static void await(BooleanSupplier condition) {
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
