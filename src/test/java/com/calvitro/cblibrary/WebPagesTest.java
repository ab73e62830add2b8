package com.calvitro.cblibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.calvitro.cblibrary.activity.CbWebViewActivity;
import com.calvitro.cblibrary.activity.FullScreenWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebPagesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void rulesPageLoadsItsUrlUnderItsTitleAndGoesBack() {
        CbWebViewActivity.open(app, "https://terms.example/rules.html", "规则", null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        CbWebViewActivity page = Robolectric.buildActivity(CbWebViewActivity.class, intent).setup().get();

        WebView web = page.findViewById(R.id.web_view);
        assertEquals("https://terms.example/rules.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("规则", page.mToolbarTitle.getText().toString());
        page.findViewById(R.id.toolbar_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void privacyTitleOpensTheGivenPageAfterThirtyOneTaps() {
        CbWebViewActivity.open(app, "https://terms.example/privacy.html", app.getString(R.string.setting_policy), Activity.class);
        CbWebViewActivity page = Robolectric.buildActivity(CbWebViewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        for (int i = 0; i < 30; i++) page.mToolbarTitle.performClick();
        assertEquals(null, shadowOf(page).getNextStartedActivity());
        page.mToolbarTitle.performClick();
        assertEquals(Activity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fullScreenPageRunsScriptsOnItsUrl() {
        FullScreenWebViewActivity.open(app, "https://terms.example/welfare.html", "");
        FullScreenWebViewActivity page = Robolectric.buildActivity(FullScreenWebViewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        WebView web = page.findViewById(R.id.web_view);
        assertEquals("https://terms.example/welfare.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }
}
