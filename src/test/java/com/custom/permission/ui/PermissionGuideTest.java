package com.custom.permission.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.custom.permission.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionGuideTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static String animation(LottieAnimationView view) {
        return ReflectionHelpers.getField(view, "animationName");
    }

    @Test
    public void opsGuideShowsTheXiaomiAnimationOnXiaomiAndClosesOnTap() {
        ShadowBuild.setManufacturer("Xiaomi");
        BasePermissionGuideActivity.start(app, null, BasePermissionGuideActivity.OPS);
        Intent intent = shadowOf(app).getNextStartedActivity();
        PermissionGuideActivity guide = Robolectric.buildActivity(PermissionGuideActivity.class, intent).setup().get();

        assertEquals("ops_xiaomi.json", animation(guide.findViewById(R.id.animation_view)));
        assertNotNull(LottieCompositionFactory.fromAssetSync(app, "ops_xiaomi.json").getValue());
        guide.findViewById(R.id.permission_guile).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void centerGuidePicksTheAccessibilityAnimationByBrand() {
        ShadowBuild.setBrand("huawei");
        PermissionGuideCenterActivity.start(app, PermissionGuideCenterActivity.ACCESSIBILITY);
        PermissionGuideCenterActivity guide = Robolectric.buildActivity(PermissionGuideCenterActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        assertEquals("accessibility_setting_huawei_oppo_vivo.json", animation(guide.findViewById(R.id.animation_view)));
    }
}
