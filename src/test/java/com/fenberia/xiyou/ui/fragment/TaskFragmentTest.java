// Waits for src/test/java/com/fenberia/xiyou/ui/fragment/: it needs nav/NavigationKt, ui/MainActivity and
// widget/dialog/ReceiveRedPacketDialog in the build (and the Task/Clock lines out of build/excluded.txt); it passed so. TaskFragmentTest also needs MainActivity in the manifest.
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

import android.view.View;

import com.fenberia.xiyou.databinding.ItemTaskBinding;
import com.fenberia.xiyou.ui.MainActivity;
import com.galmera.clibrary.reward.TaskManager;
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
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TaskFragmentTest {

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

    /** J12: a reached task's claim opens the red packet and pays after the ad; the tab badge shows the reached tasks' total. */
    @Test
    public void claimedTaskPaysAndBadgeShows() {
        for (int i = 0; i < 10; i++) {
            TaskManager.addTaskCount();
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.setCurrentNavItem(1);
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("f1") != null);
        TaskFragment fragment = (TaskFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        // tasks of 5 and 10 are reached with 10 counted: 5 + 10
        await(() -> "15".contentEquals(activity.getBinding().taskTotalReward.getText()));
        assertEquals(View.VISIBLE, activity.getBinding().taskTotalReward.getVisibility());

        RecyclerView list = fragment.binding.taskList;
        await(() -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ItemTaskBinding.bind(list.getChildAt(0)).btnTaskGet.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ReceiveRedPacketDialog dialog = (ReceiveRedPacketDialog) activity.getSupportFragmentManager().findFragmentByTag("task_finish");
        assertEquals("DAILY_TASK_RED_PACKET", dialog.getType());
        // getDailyTaskReward's cash for task 1 (500 points) once the video has rewarded
        await(() -> "+0.05元".contentEquals(dialog.binding.stateReceiveSuccess.tvFinalReward.getText()));
        dialog.binding.stateReceiveSuccess.ivClose.performClick();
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
