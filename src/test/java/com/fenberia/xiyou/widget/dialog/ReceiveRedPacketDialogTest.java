package com.fenberia.xiyou.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenberia.xiyou.AppStandIns;
import com.fenberia.xiyou.R;
import com.galmera.clibrary.reward.VideoRewardManager;
import com.renrolin.did.FAds;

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

import stubserver.StubServer;

/** The double red packet plays a rewarded video (ad stand-in) and then pays through getRewardEntity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReceiveRedPacketDialogTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = AppStandIns.start(app);
        AppStandIns.signIn(app);
        new FAds.Builder(app).setAds("app-id", "app-key", null).setChannel("store-a").setMultiProcess(true).build();
    }

    @After
    public void tearDown() {
        AppStandIns.stop(server);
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
        AppStandIns.await(() -> {
            View view = dialog.getView() == null ? null : dialog.getView().findViewById(id);
            return view != null && ((TextView) view).getText().length() > 0;
        });
        return dialog.getView().findViewById(id);
    }

}
