package com.calvitro.cblibrary;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import com.calvitro.cblibrary.activity.CBSplashActivity;
import com.galmera.clibrary.util.Storage;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashBaseTest {

    /** A start page that records which of the two start paths ran. */
    public static class Splash extends CBSplashActivity {
        String path = "";
        @Override public View getRootView() { return new View(this); }
        @Override public void onCreated() { path += "normal"; }
        @Override public void onDeviceException() { path += "exception"; }
        @Override public String showDialogHuaweiUserLink() { return ""; }
        @Override public String showDialogHuaweiPrivacypolicyLink() { return ""; }
        @Override public String showDialogMessage() { return ""; }
        @Override public String showDialogNormalUserLink() { return ""; }
        @Override public String showDialogNormalPrivacypolicyLink() { return ""; }
        @Override public String showDialogMessageLink() { return ""; }
        @Override public void onConfirmOpenCoreState(boolean state) { }
        @Override public void initCore() { }
        @Override public void agreeTermsPolicy() { }
    }

    @Before
    public void storage() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aNormalDeviceTakesTheNormalStart() {
        Storage.Companion.getInstance().putBoolean("", false);
        assertEquals("normal", Robolectric.buildActivity(Splash.class).setup().get().path);
    }

    @Test
    public void aFlaggedDeviceTakesOnlyTheExceptionPath() {
        Storage.Companion.getInstance().putBoolean("", true);
        assertEquals("exception", Robolectric.buildActivity(Splash.class).setup().get().path);
    }
}
