package com.custom.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.custom.dynamic.uicomponents.DynamicDialogFragment;
import com.custom.permission.api.PermissionConfig;
import com.custom.permission.manager.PermissionManager;
import com.custom.permission.ui.LackPermissionActivity;
import com.utils.library.Views;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionManagerTest {
    private final List<String> granted = new ArrayList<>();
    private final List<String> denied = new ArrayList<>();

    private PermissionConfig cameraConfig() {
        PermissionConfig config = new PermissionConfig();
        config.permissions.add(Manifest.permission.CAMERA);
        config.grantedCallback = granted::addAll;
        config.deniedCallback = denied::addAll;
        return config;
    }

    private AppCompatActivity activity() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Android answers the request: the user denies the camera. */
    private void userDenies(AppCompatActivity activity) {
        Fragment bridge = activity.getSupportFragmentManager().findFragmentByTag(PermissionRequest.BRIDGE_TAG);
        bridge.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void grantedPermissionsGoStraightToTheGrantedCallback() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionManager.getInstance().request(activity(), cameraConfig());

        assertEquals(Collections.singletonList(Manifest.permission.CAMERA), granted);
        assertEquals(Collections.emptyList(), denied);
        // The granted permission's group is tracked.
        assertTrue(com.mdid.iidentifier.ui.Bi.events().stream().anyMatch(e -> e.startsWith("permission ")));
    }

    @Test
    public void deniedPermissionsAreRequestedThenReportedDenied() {
        AppCompatActivity activity = activity();
        PermissionManager.getInstance().request(activity, cameraConfig());
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        userDenies(activity);
        assertEquals(Collections.singletonList(Manifest.permission.CAMERA), denied);
        assertEquals(Collections.emptyList(), granted);
    }

    @Test
    public void persuadeDialogNamesTheGroupAndNotNowOpensTheLackPage() {
        AppCompatActivity activity = activity();
        PermissionConfig config = cameraConfig();
        config.useRationale = true;
        config.launchLackActivity = true;
        PermissionManager.getInstance().request(activity, config);
        userDenies(activity);

        DynamicDialogFragment dialog = (DynamicDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("defaultPersuadeDialog");
        android.view.View view = dialog.getDialog().getWindow().getDecorView();
        assertNotNull(Views.withText(view, activity.getString(R.string.persuade_permission_dialog_content, "【相机】")));
        Views.withText(view, "暂不开启").performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(LackPermissionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Collections.emptyList(), denied);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("defaultPersuadeDialog"));
    }
}
