package com.elrivel.step_planb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.calvitro.cblibrary.activity.CbWebViewActivity;
import com.calvitro.cblibrary.utils.PolicyUrls;
import com.elrivel.step_planb.activity.PlanBMainActivity;
import com.google.android.material.tabs.TabLayout;
import com.mediation.ks.KsDrawView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlanBMainActivityTest {

    private PlanBMainActivity start() {
        PlanBMainActivity activity = Robolectric.buildActivity(PlanBMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int tabColor(TabLayout tabs, int position) {
        return ((TextView) tabs.getTabAt(position).getCustomView().findViewById(R$id.tabText)).getCurrentTextColor();
    }

    @Test
    public void tabsSwitchPagesAndHomeHoldsTheDrawView() {
        PlanBMainActivity activity = start();
        TabLayout tabs = activity.findViewById(R$id.tab_layout);
        ViewPager2 pager = activity.findViewById(R$id.main_view_pager);

        assertEquals(2, tabs.getTabCount());
        assertEquals(0, pager.getCurrentItem());
        assertEquals(Color.WHITE, tabColor(tabs, 0));
        ViewGroup fads = activity.findViewById(R$id.fads_layout);
        assertTrue(fads.getChildAt(0) instanceof KsDrawView);

        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Color.WHITE, tabColor(tabs, 1));
        assertEquals(Color.parseColor("#8B8B8B"), tabColor(tabs, 0));
        assertEquals("v1.0.7", ((TextView) activity.findViewById(R$id.txt_version)).getText().toString());
    }

    @Test
    public void meRowsOpenTheirPagesAndThePermissionSettings() {
        PlanBMainActivity activity = start();
        ((TabLayout) activity.findViewById(R$id.tab_layout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        Application app = RuntimeEnvironment.getApplication();
        int[] rows = {R$id.privacy_layout, R$id.user_layout, R$id.right_layout};
        String[] urls = {PolicyUrls.getPrivacyPolicyUrl(app), PolicyUrls.getUserAgreementUrl(app), PolicyUrls.getRightsUrl(app)};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            Intent page = shadowOf(app).getNextStartedActivity();
            assertEquals(CbWebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(urls[i], page.getStringExtra(CbWebViewActivity.URL_KEY));
        }

        activity.findViewById(R$id.permission_layout).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.fromParts("package", activity.getPackageName(), null), settings.getData());
    }
}
