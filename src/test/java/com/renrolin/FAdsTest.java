package com.renrolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.RuntimeEnvironment;

import com.anythink.core.api.ATSDK;
import com.mdid.iidentifier.ui.Bi;
import com.renrolin.did.FAds;
import com.renrolin.did.FAdsCallBack;
import com.renrolin.did.FAdsInterstitial;
import com.renrolin.did.FAdsInterstitialListenerImpl;
import com.renrolin.did.FAdsRewardedVideo;
import com.renrolin.did.FAdsRewardedVideoListenerExtend;
import com.renrolin.did.FAdsSplash;
import com.renrolin.did.FAdsSplashListenerImpl;
import com.renrolin.support.KeyValueStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FAdsTest {

    private Application app;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        KeyValueStore.init(app);
        FAds.initAds(app, "app", "key", null);
    }

    private void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void builderInitialisesTheSdkWithTheChannel() {
        ATSDK.init(app, "", "", null);
        new FAds.Builder(app)
                .setAds("app-id", "app-key", new FAdsCallBack() {
                    @Override
                    public void onSuccess() {
                        calls.add("success");
                    }

                    @Override
                    public void onError(String message) {
                        calls.add("error");
                    }
                })
                .setChannel("store-a")
                .setMultiProcess(true)
                .build();
        assertEquals(List.of("success"), calls);
        assertTrue(ATSDK.isInit());
        assertEquals("store-a", ATSDK.getChannel());
    }

    @Test(expected = RuntimeException.class)
    public void builderRefusesAMissingChannel() {
        new FAds.Builder(app).setAds("app-id", "app-key", null).build();
    }

    @Test
    public void rewardedVideoReportsItsRewardToTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FAdsRewardedVideo.show(activity, "reward-1", new FAdsRewardedVideoListenerExtend() {
            @Override
            public void onAdLoad(double ecpm) {
                calls.add("load");
            }

            @Override
            public void onRewardedVideoAdShowed() {
                calls.add("show");
            }

            @Override
            public void onAdRewarded(double ecpm) {
                calls.add("reward " + ecpm);
            }

            @Override
            public void onRewardedVideoAdClosed() {
                calls.add("close");
            }
        }, false);
        idleFor(0);
        assertEquals(List.of("load", "show"), calls);
        idleFor(5000);
        assertEquals(List.of("load", "show", "reward 0.0", "close"), calls);
        assertTrue(Bi.events().stream().anyMatch(e -> e.startsWith("ad_impression ")));
    }

    @Test
    public void rewardedVideoFailsWhenTheSdkIsNotInitialised() {
        ATSDK.init(app, "", "", null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FAdsRewardedVideo.show(activity, "reward-2", new FAdsRewardedVideoListenerExtend() {
            @Override
            public void onRewardedVideoAdShowFailed(String message) {
                calls.add("failed " + message);
            }
        }, false);
        idleFor(0);
        assertEquals(1, calls.size());
        assertTrue(calls.get(0), calls.get(0).contains("SDK not initialised"));
        assertTrue(Bi.events().stream().anyMatch(e -> e.startsWith("show_fail ") && e.contains("\"action\":\"request\"")));
    }

    @Test
    public void interstitialShowsAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        FAdsInterstitial.show(activity, "inter-1", new FAdsInterstitialListenerImpl() {
            @Override
            public void onInterstitialAdShowed() {
                calls.add("show");
            }

            @Override
            public void onInterstitialAdClosed() {
                calls.add("close");
            }
        });
        idleFor(0);
        assertEquals(List.of("show"), calls);
        assertEquals(1, content.getChildCount());
        content.getChildAt(0).performClick();
        assertEquals(List.of("show", "close"), calls);
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void splashHandsOnToTheEnterActivity() {
        new FAds.Builder(app).setAds("app-id", "app-key", null).setChannel("store-a")
                .setMultiProcess(true).setEnterActivity(AppCompatActivity.class).build();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        FAdsSplash.show(activity, "splash-1", container, new FAdsSplashListenerImpl() {
            @Override
            public void onSplashAdShowed() {
                calls.add("show");
            }

            @Override
            public void onSplashAdClosed() {
                calls.add("close");
            }
        });
        idleFor(0);
        assertEquals(List.of("show"), calls);
        assertNull(shadowOf(app).getNextStartedActivity());
        idleFor(5000);
        assertEquals(List.of("show", "close"), calls);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AppCompatActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashOfAHotStartGoesBackWithoutTheEnterActivity() {
        new FAds.Builder(app).setAds("app-id", "app-key", null).setChannel("store-a")
                .setMultiProcess(true).setEnterActivity(AppCompatActivity.class).build();
        Intent intent = new Intent(app, Activity.class).putExtra(StringDecryptor.decrypt(""), true);
        Activity activity = Robolectric.buildActivity(Activity.class, intent).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        FAdsSplash.show(activity, "", container, null);
        idleFor(0);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(activity.isFinishing());
        assertFalse(container.getChildCount() > 0);
    }
}
