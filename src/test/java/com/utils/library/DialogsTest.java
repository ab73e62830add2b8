package com.utils.library;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;

import androidx.appcompat.app.AlertDialog;

import com.calvitro.cblibrary.activity.CbWebViewActivity;
import com.calvitro.cblibrary.application.BaseApplication;
import com.utils.library.utils.ActivityFragmentKtxKt;
import com.utils.library.widget.dialogPop.SimpleCircleProgressDialog;
import com.utils.library.widget.dialogPop.SimpleProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
@Config(application = DialogsTest.App.class)
public class DialogsTest {

    /** The app's base application, with no SDKs to start. */
    public static class App extends BaseApplication {
        @Override public void onCreated() { }
        @Override public boolean debugEnable() { return false; }
        @Override public void initPager() { }
        @Override public void initAds() { }
        @Override public void initAdClick() { }
        @Override public String versionName() { return "1.0.7"; }
    }

    private CbWebViewActivity page() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CbWebViewActivity.class)
                .putExtra(CbWebViewActivity.URL_KEY, "https://terms.example/rules.html");
        return Robolectric.buildActivity(CbWebViewActivity.class, intent).setup().get();
    }

    @Test
    public void progressDialogsShowAndClose() {
        CbWebViewActivity page = page();
        SimpleCircleProgressDialog circle = ActivityFragmentKtxKt.getShowSimpleCircleDialogProgress(page);
        circle.show();
        assertTrue(circle.isShowing());
        circle.dismiss();
        assertFalse(circle.isShowing());

        SimpleProgressDialog progress = ActivityFragmentKtxKt.getShowSimpleDialogProgress(page, "");
        progress.show();
        assertNotNull(Views.withText(progress.getWindow().getDecorView(), "加载中..."));
    }

    @Test
    public void persuadeDialogLeavingClosesThePage() {
        CbWebViewActivity page = page();
        ActivityFragmentKtxKt.showPersuadeDialog(page);
        ShadowLooper.idleMainLooper();

        assertTrue(page.getPersuadeDialog().isVisible());
        android.view.View dialog = page.getPersuadeDialog().getDialog().getWindow().getDecorView();
        assertNotNull(Views.withText(dialog, page.getString(R.string.persuade_dialog_title)));
        Views.withText(dialog, page.getString(R.string.persuade_dialog_negative)).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }

    @Test
    public void persuadeDialogIsDismissedOnRequest() {
        CbWebViewActivity page = page();
        ActivityFragmentKtxKt.showPersuadeDialog(page);
        ShadowLooper.idleMainLooper();
        ActivityFragmentKtxKt.dismissPersuadeDialog(page);
        ShadowLooper.idleMainLooper();
        assertFalse(page.getPersuadeDialog().isVisible());
        assertFalse(page.isFinishing());
    }

    @Test
    public void killAppDialogClosesEveryPageAndEndsTheProcess() {
        CbWebViewActivity first = page();
        CbWebViewActivity second = page();
        ActivityFragmentKtxKt.ktxKillAppDialog(second);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
