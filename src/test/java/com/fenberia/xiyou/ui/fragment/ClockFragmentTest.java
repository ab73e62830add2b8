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

import com.fenberia.xiyou.AppStandIns;
import com.fenberia.xiyou.databinding.ItemClockBinding;
import com.fenberia.xiyou.widget.dialog.ReceiveRedPacketDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClockFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = AppStandIns.start(app);
        AppStandIns.signIn(app);
    }

    @After
    public void tearDown() {
        AppStandIns.stop(server);
    }

    /** J13: today's clock-in opens the red packet, pays after the ad, and can't be taken again that day. */
    @Test
    public void clockInPaysOncePerDay() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        ClockFragment fragment = new ClockFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppStandIns.await(() -> fragment.getDatas$xiyou().size() == 7);
        assertTrue(fragment.getDatas$xiyou().get(0).getAllow());

        button(fragment, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ReceiveRedPacketDialog dialog = (ReceiveRedPacketDialog) activity.getSupportFragmentManager().findFragmentByTag("clock_item");
        assertEquals("CLOCK_RED_PACKET", dialog.getType());
        // tip page after 1 s, video after the 3 s countdown; getPunchReward once the 5 s video has rewarded
        AppStandIns.await(() -> dialog.binding.stateReceiveSuccess.tvFinalReward.getText().toString().startsWith("+"));
        assertFalse(dialog.binding.stateReceiveTip.getRoot().isShown());
        dialog.binding.stateReceiveSuccess.ivClose.performClick();

        // Back on the tab the list reloads: day 1 done, nothing allowed until tomorrow.
        controller.pause().resume();
        AppStandIns.await(() -> fragment.getDatas$xiyou().get(0).getPunchDays() == 1);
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

}
