package com.fenberia.xiyou.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Rect;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.fenberia.xiyou.AppStandIns;
import com.fenberia.xiyou.databinding.ItemClockBinding;
import com.fenberia.xiyou.ui.MainActivity;
import com.fenberia.xiyou.widget.dialog.ReceiveRedPacketDialog;
import com.utils.library.Views;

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

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClockFragmentTest {

    private StubServer server;
    private ActivityController<MainActivity> controller;
    private ClockFragment fragment;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = AppStandIns.start(app);
        AppStandIns.signIn(app);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().setCurrentNavItem(2);
        AppStandIns.await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("f2") != null);
        fragment = (ClockFragment) controller.get().getSupportFragmentManager().findFragmentByTag("f2");
        AppStandIns.await(() -> fragment.binding.clockList.getChildCount() > 0);
    }

    @After
    public void tearDown() {
        AppStandIns.stop(server);
    }

    private ReceiveRedPacketDialog dialog() {
        return (ReceiveRedPacketDialog) controller.get().getSupportFragmentManager().findFragmentByTag("clock_item");
    }

    /** Today's clock-in opens the red packet, pays after the ad, and can't be taken again that day. */
    @Test
    public void clockInPaysOncePerDay() {
        // The list as the window lays it out: rows on screen below the header.
        RecyclerView list = fragment.binding.clockList;
        Rect shown = new Rect();
        assertTrue(list.getChildAt(0).getGlobalVisibleRect(shown));
        assertEquals(list.getChildAt(0).getHeight(), shown.height());
        assertTrue(list.getTop() >= fragment.binding.topMoney.getBottom());
        assertTrue(fragment.getDatas$xiyou().get(0).getAllow());

        Views.tap(button(0));
        ReceiveRedPacketDialog dialog = dialog();
        assertEquals("CLOCK_RED_PACKET", dialog.getType());
        // The countdown page shows alone, then the video after 3 s; getPunchReward once the 5 s video has rewarded.
        AppStandIns.await(() -> dialog.binding.stateReceiveTip.getRoot().isShown());
        assertFalse(dialog.binding.stateReceiveSuccess.getRoot().isShown());
        AppStandIns.await(() -> dialog.binding.stateReceiveSuccess.getRoot().isShown());
        // day 1's 50 points, at the server's 10000 points a yuan
        assertEquals("+0.01元", dialog.binding.stateReceiveSuccess.tvFinalReward.getText().toString());
        assertTrue(dialog.binding.stateReceiveSuccess.tvFinalReward.getGlobalVisibleRect(shown));
        assertFalse(dialog.binding.stateReceiveTip.getRoot().isShown());
        Views.tap(dialog.binding.stateReceiveSuccess.ivClose);

        // Back on the tab the list reloads: day 1 done, nothing allowed until tomorrow.
        controller.pause().resume();
        AppStandIns.await(() -> fragment.getDatas$xiyou().get(0).getPunchDays() == 1);
        assertFalse(fragment.getDatas$xiyou().get(1).getAllow());
        Views.tap(button(1));
        assertNull(dialog());
    }

    /** Back during the countdown closes the packet and ends its task: the next one opens. */
    @Test
    public void backDuringCountdownLeavesLaterPacketsWorking() {
        Views.tap(button(0));
        ReceiveRedPacketDialog first = dialog();
        AppStandIns.await(() -> first.binding.stateReceiveTip.getRoot().isShown());
        first.getDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(dialog());

        Views.tap(button(0));
        assertNotSame(first, dialog());
    }

    private android.view.View button(int position) {
        return ItemClockBinding.bind(fragment.binding.clockList.getChildAt(position)).btnGet;
    }

}
