package com.fenberia.xiyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.calvitro.cblibrary.activity.CbWebViewActivity;
import com.fenberia.xiyou.ui.activity.setting.AppInfoActivity;
import com.fenberia.xiyou.ui.activity.setting.SettingActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingActivityTest {

    /** Each row opens its page; the privacy page's title opens AppInfoActivity on the 31st tap. */
    @Test
    public void rowsOpenTheirPagesAndThePolicyTitleHidesAppInfo() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        MMKV.initialize(activity.getApplication());

        activity.getBinding().rightLayout.performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra(CbWebViewActivity.URL_KEY).contains("rights.html"));
        activity.getBinding().userLayout.performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra(CbWebViewActivity.URL_KEY).contains("agreement.html"));
        activity.getBinding().permissionLayout.performClick();
        Intent permission = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, permission.getAction());
        assertEquals("package:" + activity.getPackageName(), permission.getDataString());

        activity.getBinding().privacyLayout.performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertTrue(privacy.getStringExtra(CbWebViewActivity.URL_KEY).contains("privacy.html"));
        CbWebViewActivity page = Robolectric.buildActivity(CbWebViewActivity.class, privacy).setup().get();
        for (int i = 0; i < 30; i++) {
            page.mToolbarTitle.performClick();
        }
        assertNull(shadowOf(page).getNextStartedActivity());
        page.mToolbarTitle.performClick();
        Intent appInfo = shadowOf(page).getNextStartedActivity();
        assertEquals(AppInfoActivity.class.getName(), appInfo.getComponent().getClassName());
        AppInfoActivity info = Robolectric.buildActivity(AppInfoActivity.class, appInfo).setup().get();
        assertTrue(((TextView) info.findViewById(R.id.txtContent)).getText().toString().startsWith("androidId="));
    }
}
