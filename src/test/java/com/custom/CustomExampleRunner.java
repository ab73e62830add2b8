package com.custom;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.custom.dynamic.uicomponents.DynamicDialogFragment;
import com.custom.dynamic.uicomponents.dialog.button.ButtonUiModel;
import com.custom.dynamic.uicomponents.dialog.DialogUiModel;
import com.custom.dynamic.uicomponents.dialog.message.MessageUiModel;
import com.custom.permission.api.PermissionConfig;
import com.custom.permission.manager.PermissionManager;
import com.custom.permission.ui.PermissionGuideCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * The example of com.custom (nothing in the app starts it), not a test of its own: a brand's permission guide
 * page, a permission request that the user denies, and a dialog built from a DialogUiModel. Prints what each
 * shows and saves target/screens/custom_*.png. Run: mvn -q test -Dtest=CustomExampleRunner
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomExampleRunner {
    @Test
    public void runExample() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBuild.setBrand("huawei");
        PermissionGuideCenterActivity.start(app, PermissionGuideCenterActivity.ACCESSIBILITY);
        Intent guide = shadowOf(app).getNextStartedActivity();
        Activity guidePage = Robolectric.buildActivity(PermissionGuideCenterActivity.class, guide).setup().get();
        show("guide", guidePage.getWindow().getDecorView());

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PermissionConfig config = new PermissionConfig();
        config.permissions.add(Manifest.permission.CAMERA);
        config.grantedCallback = granted -> System.out.println("[custom] granted " + granted);
        config.deniedCallback = denied -> System.out.println("[custom] denied " + denied);
        PermissionManager.getInstance().request(host, config);
        ShadowActivity.PermissionsRequest asked = shadowOf(host).getLastRequestedPermission();
        System.out.println("[custom] asked Android for " + Arrays.toString(asked.requestedPermissions));
        // The user denies: Android answers the activity, which hands the answer to the asking fragment.
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        ShadowLooper.idleMainLooper();

        DialogUiModel model = new DialogUiModel();
        model.setTitle("提示");
        model.setMessageUiModels(Arrays.asList(new MessageUiModel("开启权限后可以正常使用")));
        model.setButtonUiModel(new ButtonUiModel("确定", "取消"));
        DynamicDialogFragment dialog = DynamicDialogFragment.newInstance(model);
        dialog.setOnActionListener(action -> System.out.println("[custom] dialog action " + action));
        dialog.show(host.getSupportFragmentManager(), "example");
        ShadowLooper.idleMainLooper();
        show("dialog", dialog.getDialog().getWindow().getDecorView());
    }

    private static void show(String name, View root) throws Exception {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("[custom] " + name + " shows:" + texts);
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), Math.max(root.getMeasuredHeight(), 1));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "custom_" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
