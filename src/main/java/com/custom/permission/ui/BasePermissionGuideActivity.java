/*
 * Shows a screen that plays a Lottie animation guiding the user through one permission step,
 * chosen by an int option that travels in the launching intent. start builds and fires that
 * intent. onCreate then sets the subclass layout, makes the layout's root view close the screen on
 * tap, gets the animation view from the subclass and calls setupAnimation. setupAnimation reads
 * the option back and hands off to one setup method per option, and each loads an asset file into
 * the shared animationView field. Subclasses supply the layout, their widgets and the animation
 * view, and onDestroy stops playback.
 */
package com.custom.permission.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.custom.permission.R;
import com.custom.permission.util.DeviceBrand;

/**
 * Subclasses must implement layoutId, initWidget and onAnimationView, which onCreate calls in that
 * order before any animation is loaded.
 */
public abstract class BasePermissionGuideActivity extends AppCompatActivity
        implements View.OnClickListener {


    /**
     * 常规弹窗
     */
    public static final int NORMAL = 2;
    /**
     * The option codes run from 0 to 5 and match the cases in setupAnimation. Any other value, or
     * a missing extra (read as -1), loads no animation.
     */
    public static final int ACCESSIBILITY = 1;
    public static final int LOCK_SCREEN = 3;
    public static final int OPS = 0;
    /**
     * Intent extra key that start writes and setupAnimation reads, so both must use this same
     * constant.
     */
    protected static final String GUIDE_OPTION = "GUIDE_OPTION";
    public static final int AUTO = 4;
    public static final int DEVICE_ADMIN = 5;
    /**
     * Set only inside setupAnimation. If getIntent returns null it keeps the field default 0,
     * which equals OPS, even though no OPS animation was loaded.
     */
    protected int guideOption;
    /**
     * The first child of the content frame, which is the root view of the layout set in onCreate.
     */
    protected View perMissionGuide;
    /**
     * Filled once from onAnimationView and cleared in onDestroy. The setup methods call it without
     * a null check, so it must be non-null whenever the intent carries an option from 0 to 5.
     */
    protected LottieAnimationView animationView;

    public static void start(Context context, Class<? extends AppCompatActivity> clz, int option) {
        // A null class falls back to PermissionGuideActivity, so callers can pass null to get the
        // default guide screen.
        Intent intent = new Intent(context, clz == null ? PermissionGuideActivity.class : clz);
        // setFlags replaces any other flags. NEW_TASK allows the call from a context that is not
        // an Activity, such as an application or service context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(GUIDE_OPTION, option);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // perMissionGuide is the only view this class registers, so a tap closes the screen only
        // if the layout root has this id or a subclass registers a view that does.
        if (v.getId() == R.id.permission_guile) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the content frame is looked up, otherwise getChildAt(0)
        // has no child to return.
        setContentView(layoutId());
        perMissionGuide = ((ViewGroup) findViewById(android.R.id.content))
                .getChildAt(0);
        // Registering the root lets a tap anywhere on it that is not consumed by a child reach
        // onClick.
        perMissionGuide.setOnClickListener(this);
        animationView = onAnimationView();
        initWidget();
        // Runs last so that animationView is already assigned when an asset is loaded into it.
        setupAnimation();
    }

    @Override
    protected void onDestroy() {
        if (animationView != null) {
            // Playback is cancelled before the reference is dropped, so the animation does not
            // keep running after the screen is gone.
            animationView.cancelAnimation();
            animationView = null;
        }
        super.onDestroy();
    }

    protected void setupAnimation() {
        if (getIntent() != null) {
            // Defaults to -1 when the extra is absent, which falls to the default branch and loads
            // nothing.
            guideOption = getIntent().getIntExtra(GUIDE_OPTION, -1);
            switch (guideOption) {
                case OPS:
                    setupOpsAnimation();
                    break;
                case ACCESSIBILITY:
                    setupAccessibilityAnimation();
                    break;
                case LOCK_SCREEN:
                    setupLockScreenAnimation();
                    break;
                case NORMAL:
                    setupNormalAnimation();
                    break;
                case AUTO:
                    setupAutoAnimation();
                    break;
                case DEVICE_ADMIN:
                    setupDeviceAdminAnimation();
                    break;
                default:
                    break;
            }
        }
    }

    protected void setupNormalAnimation() {
        // Every branch, default included, only breaks, so permission1.json is loaded on every
        // device. The manufacturer is upper-cased first, so a value of "vivo" matches "VIVO".
        switch (DeviceBrand.getManufacturer().toUpperCase()) {
            case "VIVO":
                break;
            case "HUAWEI":
                break;
            case "OPPO":
                break;
            case "XIAOMI":
                break;
            case "MEIZU":
                break;
            case "OnePlus":
                break;
            case "SSUI":
                break;
            case "SAMSUNG":
                break;
            case "ASUS":
                break;
            case "NUBIA":
                break;
            case "BLACKSHARK":
                break;
            case "ZTE":
                break;
            case "LENOVO":
                break;
            case "MOTOLORA":
                break;
            case "FERRMEOS":
                break;
            default:
                break;
        }
        animationView.setAnimation("permission1.json");
    }

    protected void setupLockScreenAnimation() {
        // As with the normal option, no branch changes anything, so lock_screen.json is loaded
        // whatever the manufacturer.
        switch (DeviceBrand.getManufacturer().toUpperCase()) {
            case "VIVO":
                break;
            case "HUAWEI":
                break;
            case "OPPO":
                break;
            case "XIAOMI":
                break;
            case "MEIZU":
                break;
            case "OnePlus":
                break;
            case "SSUI":
                break;
            case "SAMSUNG":
                break;
            case "ASUS":
                break;
            case "NUBIA":
                break;
            case "BLACKSHARK":
                break;
            case "ZTE":
                break;
            case "LENOVO":
                break;
            case "MOTOLORA":
                break;
            case "FERRMEOS":
                break;
            default:
                break;
        }
        animationView.setAnimation("lock_screen.json");

    }

    private void setupOpsAnimation() {
        String fileName;
        // After upper-casing, only "XIAOMI" gets ops_xiaomi.json. Every other manufacturer,
        // including the default branch, gets ops_vivo.json. For example, "Xiaomi" becomes "XIAOMI"
        // and takes the first file.
        switch (DeviceBrand.getManufacturer().toUpperCase()) {
            case "VIVO":
                fileName = "ops_vivo.json";
                break;
            case "HUAWEI":
                fileName = "ops_vivo.json";
                break;
            case "OPPO":
                fileName = "ops_vivo.json";
                break;
            case "XIAOMI":
                fileName = "ops_xiaomi.json";
                break;
            case "MEIZU":
                fileName = "ops_vivo.json";
                break;
            case "OnePlus":
                fileName = "ops_vivo.json";
                break;
            case "SSUI":
                fileName = "ops_vivo.json";
                break;
            case "SAMSUNG":
                fileName = "ops_vivo.json";
                break;
            case "ASUS":
                fileName = "ops_vivo.json";
                break;
            case "NUBIA":
                fileName = "ops_vivo.json";
                break;
            case "BLACKSHARK":
                fileName = "ops_vivo.json";
                break;
            case "ZTE":
                fileName = "ops_vivo.json";
                break;
            case "LENOVO":
                fileName = "ops_vivo.json";
                break;
            case "MOTOLORA":
                fileName = "ops_vivo.json";
                break;
            case "FERRMEOS":
                fileName = "ops_vivo.json";
                break;
            default:
                fileName = "ops_vivo.json";
                break;
        }
        animationView.setAnimation(fileName);
    }

    /**
     * Returns the layout resource set in onCreate. The root of that layout becomes
     * perMissionGuide.
     */
    protected abstract int layoutId();

    /**
     * Called after the root click listener and animationView are set, and before any animation
     * asset is loaded.
     */
    protected abstract void initWidget();

    /**
     * Called once, during onCreate. Its result is what every setup method loads its asset file
     * into.
     */
    protected abstract LottieAnimationView onAnimationView();

    private void setupAccessibilityAnimation() {
        String fileName;
        // Maps VIVO, OPPO and HUAWEI to the huawei_oppo_vivo file, XIAOMI and SAMSUNG to the
        // samsung file and MEIZU to the meizu file. Every other value, the default included, gets
        // the zte file.
        switch (DeviceBrand.getManufacturer().toUpperCase()) {
            case "VIVO":
                fileName = "accessibility_setting_huawei_oppo_vivo.json";
                break;
            case "OPPO":
                fileName = "accessibility_setting_huawei_oppo_vivo.json";
                break;
            case "HUAWEI":
                fileName = "accessibility_setting_huawei_oppo_vivo.json";
                break;
            case "XIAOMI":
                fileName = "accessibility_setting_samsung.json";
                break;
            case "MEIZU":
                fileName = "accessibility_setting_meizu.json";
                break;
            case "OnePlus":
                fileName = "accessibility_setting_zte.json";
                break;
            case "SSUI":
                fileName = "accessibility_setting_zte.json";
                break;
            case "SAMSUNG":
                fileName = "accessibility_setting_samsung.json";
                break;
            case "ASUS":
                fileName = "accessibility_setting_zte.json";
                break;
            case "NUBIA":
                fileName = "accessibility_setting_zte.json";
                break;
            case "BLACKSHARK":
                fileName = "accessibility_setting_zte.json";
                break;
            case "ZTE":
                fileName = "accessibility_setting_zte.json";
                break;
            case "LENOVO":
                fileName = "accessibility_setting_zte.json";
                break;
            case "MOTOLORA":
                fileName = "accessibility_setting_zte.json";
                break;
            case "FERRMEOS":
                fileName = "accessibility_setting_zte.json";
                break;
            default:
                fileName = "accessibility_setting_zte.json";
                break;
        }
        animationView.setAnimation(fileName);
    }

    private void setupAutoAnimation() {
        switch (DeviceBrand.getManufacturer().toUpperCase()) {
            case "VIVO":
                break;
            case "OPPO":
                break;
            case "HUAWEI":
                break;
            case "XIAOMI":
                break;
            case "MEIZU":
                break;
            case "OnePlus":
                break;
            case "SSUI":
                break;
            case "SAMSUNG":
                break;
            case "ASUS":
                break;
            case "NUBIA":
                break;
            case "BLACKSHARK":
                break;
            case "ZTE":
                break;
            case "LENOVO":
                break;
            case "MOTOLORA":
                break;
            case "FERRMEOS":
                break;
            default:
                break;
        }
        // The image folder is set before the animation is loaded, so the images the animation
        // refers to are looked up under auto/images in the assets.
        animationView.setImageAssetsFolder("auto/images");
        animationView.setAnimation("auto/data.json");
    }

    private void setupDeviceAdminAnimation() {
        // No branch changes anything, so device_admin.json is loaded on every device.
        switch (DeviceBrand.getManufacturer().toUpperCase()) {
            case "VIVO":
                break;
            case "OPPO":
                break;
            case "HUAWEI":
                break;
            case "XIAOMI":
                break;
            case "MEIZU":
                break;
            case "OnePlus":
                break;
            case "SSUI":
                break;
            case "SAMSUNG":
                break;
            case "ASUS":
                break;
            case "NUBIA":
                break;
            case "BLACKSHARK":
                break;
            case "ZTE":
                break;
            case "LENOVO":
                break;
            case "MOTOLORA":
                break;
            case "FERRMEOS":
                break;
            default:
                break;
        }
        animationView.setAnimation("device_admin.json");
    }
}
