/*
 * Full-screen guide that plays a Lottie animation showing the user how to grant one kind of
 * permission. Callers launch it through start with one of the six option constants at the end of
 * the class. onCreate finds the views, wires the tap handler and then picks the animation file
 * from that option and the device brand. For the device-admin option it also blocks back
 * navigation for one second, using the isDelay flag that onBackPressed checks and a main-thread
 * callback clears.
 */
package com.custom.permission.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.custom.permission.R;
import com.custom.permission.util.DeviceBrand;

public class PermissionGuideCenterActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String GUIDE_OPTION = "GUIDE_OPTION";

    /**
     * guideOption should be one of OPS through DEVICE_ADMIN. Any other value reaches
     * setupAnimation, matches no case, and no animation file is set. FLAG_ACTIVITY_NEW_TASK lets
     * this be called with a non-Activity context such as an Application or Service.
     */
    public static void start(Context context, int guideOption) {
        Intent starter = new Intent(context, PermissionGuideCenterActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra(GUIDE_OPTION, guideOption);
        context.startActivity(starter);
    }

    /**
     * Holds the animation view until onDestroy sets it to null.
     */
    private LottieAnimationView animationView;
    /**
     * The view whose tap closes the guide through onBackPressed.
     */
    private View perMissionGuide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initWidget must run first because bindListeners and setupAnimation read the fields it
        // assigns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_guide_center);
        initWidget();
        bindListeners();
        setupAnimation();
    }

    private void bindListeners() {
        perMissionGuide.setOnClickListener(this);
    }

    /**
     * True only during the one-second window started by pageDelayed. Both the back key and taps on
     * the guide view are ignored while it is set.
     */
    private boolean isDelay;

    @Override
    public void onBackPressed() {
        // onClick also routes through here, so during the delay a tap on the guide view does
        // nothing either.
        if (isDelay) return;
        super.onBackPressed();
    }

    /**
     * Used only for the DEVICE_ADMIN option. It sets the flag at once and clears it 1000 ms later
     * on the main looper, so there is no cross-thread access to isDelay.
     */
    private void pageDelayed() {
        isDelay = true;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> resetDelayFlag(), 1000);
    }

    private void resetDelayFlag() {
        isDelay = false;
    }

    @Override
    public void onClick(View v) {
        // Only the guide view has this activity as its listener. Tapping it behaves like pressing
        // back, delay check included.
        if (v.getId() == R.id.permission_guile) {
            onBackPressed();
        }
    }

    private void initWidget() {
        animationView = findViewById(R.id.animation_view);
        perMissionGuide = findViewById(R.id.permission_guile);
        // Works out the inverse of the screen density so the composition is drawn at its own pixel
        // size. For example, density 3.0 gives a scale of about 0.333, which undoes the threefold
        // upscaling.
        float scale = 1 / getResources().getDisplayMetrics().density;
        animationView.setScale(scale);
    }

    @Override
    protected void onDestroy() {
        // Stops the running animation before teardown. The null check keeps a second call from
        // dereferencing the cleared field.
        if (animationView != null) {
            animationView.cancelAnimation();
            animationView = null;
        }
        super.onDestroy();
    }

    private void setupNormalAnimation() {
        // The brand is upper-cased before matching, so only case labels written entirely in
        // capitals can match a brand.
        switch (DeviceBrand.getBrand().toUpperCase()) {
            case "HUAWEI":
                break;
            case "VIVO":
                break;
            case "OPPO":
                break;
            case "MEIZU":
                break;
            case "SAMSUNG":
                break;
            case "XIAOMI":
                break;
            case "ZTE":
                break;
            case "ASUS":
                break;
            case "LENOVO":
                break;
            case "MOTOLORA":
                break;
            case "NUBIA":
                break;
            case "BLACKSHARK":
                break;
            case "FERRMEOS":
                break;
            case "SSUI":
                break;
            case "OnePlus":
                break;
        }
        // Loads permission1.json from the app assets.
        animationView.setAnimation("permission1.json");
    }

    private void setupAutoAnimation() {
        switch (DeviceBrand.getBrand().toUpperCase()) {
            case "HUAWEI":
                break;
            case "VIVO":
                break;
            case "OPPO":
                break;
            case "MEIZU":
                break;
            case "SAMSUNG":
                break;
            case "XIAOMI":
                break;
            case "ZTE":
                break;
            case "ASUS":
                break;
            case "LENOVO":
                break;
            case "MOTOLORA":
                break;
            case "NUBIA":
                break;
            case "BLACKSHARK":
                break;
            case "FERRMEOS":
                break;
            case "SSUI":
                break;
            case "OnePlus":
                break;
        }
        // The image folder is set before the composition is loaded so that image layers in
        // auto/data.json resolve against auto/images.
        animationView.setImageAssetsFolder("auto/images");
        animationView.setAnimation("auto/data.json");
    }

    private void setupDeviceAdminAnimation() {
        switch (DeviceBrand.getBrand().toUpperCase()) {
            case "HUAWEI":
                break;
            case "VIVO":
                break;
            case "OPPO":
                break;
            case "MEIZU":
                break;
            case "SAMSUNG":
                break;
            case "XIAOMI":
                break;
            case "ZTE":
                break;
            case "ASUS":
                break;
            case "LENOVO":
                break;
            case "MOTOLORA":
                break;
            case "NUBIA":
                break;
            case "BLACKSHARK":
                break;
            case "FERRMEOS":
                break;
            case "SSUI":
                break;
            case "OnePlus":
                break;
        }
        // Loads device_admin.json. It runs right after pageDelayed has started the back-press
        // lockout.
        animationView.setAnimation("device_admin.json");
    }

    private void setupAnimation() {
        Intent intent = getIntent();
        if (intent != null) {
            // -1 is returned when the extra is absent, and it matches no case. A null intent is
            // skipped the same way, leaving the view with no animation.
            int guideOption = intent.getIntExtra(GUIDE_OPTION, -1);
            switch (guideOption) {
                case OPS:
                    setupOpsAnimation();
                    break;
                case ACCESSIBILITY:
                    setupAccessibilityAnimation();
                    break;
                case NORMAL:
                    setupNormalAnimation();
                    break;
                case LOCK_SCREEN:
                    setupLockScreenAnimation();
                    break;
                case AUTO:
                    setupAutoAnimation();
                    break;
                case DEVICE_ADMIN:
                    // The lockout starts before the animation is loaded, so the one second is
                    // counted from creation and not from when playback begins.
                    pageDelayed();
                    setupDeviceAdminAnimation();
                    break;
            }
        }
    }

    private void setupLockScreenAnimation() {
        switch (DeviceBrand.getBrand().toUpperCase()) {
            case "HUAWEI":
                break;
            case "VIVO":
                break;
            case "OPPO":
                break;
            case "MEIZU":
                break;
            case "SAMSUNG":
                break;
            case "XIAOMI":
                break;
            case "ZTE":
                break;
            case "ASUS":
                break;
            case "LENOVO":
                break;
            case "MOTOLORA":
                break;
            case "NUBIA":
                break;
            case "BLACKSHARK":
                break;
            case "FERRMEOS":
                break;
            case "SSUI":
                break;
            case "OnePlus":
                break;
        }
        // Loads lock_screen.json from the assets.
        animationView.setAnimation("lock_screen.json");
    }

    private void setupOpsAnimation() {
        // ops_vivo.json is the default for every brand except XIAOMI. For example, a HUAWEI device
        // keeps ops_vivo.json, while XIAOMI switches to ops_xiaomi.json.
        String fileName = "ops_vivo.json";
        switch (DeviceBrand.getBrand().toUpperCase()) {
            case "HUAWEI":
                break;
            case "VIVO":
                fileName = "ops_vivo.json";
                break;
            case "OPPO":
                break;
            case "MEIZU":
                break;
            case "SAMSUNG":
                break;
            case "XIAOMI":
                fileName = "ops_xiaomi.json";
                break;
            case "ZTE":
                break;
            case "ASUS":
                break;
            case "LENOVO":
                break;
            case "MOTOLORA":
                break;
            case "NUBIA":
                break;
            case "BLACKSHARK":
                break;
            case "FERRMEOS":
                break;
            case "SSUI":
                break;
            case "OnePlus":
                break;
        }
        animationView.setAnimation(fileName);
    }

    private void setupAccessibilityAnimation() {
        // accessibility_setting_zte.json is the default for brands without their own file. HUAWEI,
        // VIVO and OPPO share one file, MEIZU has its own, and SAMSUNG and XIAOMI both use the
        // samsung file. For example, an ASUS device falls through to the zte file.
        String fileName = "accessibility_setting_zte.json";
        switch (DeviceBrand.getBrand().toUpperCase()) {
            case "HUAWEI":
                fileName = "accessibility_setting_huawei_oppo_vivo.json";
                break;
            case "VIVO":
                fileName = "accessibility_setting_huawei_oppo_vivo.json";
                break;
            case "OPPO":
                fileName = "accessibility_setting_huawei_oppo_vivo.json";
                break;
            case "MEIZU":
                fileName = "accessibility_setting_meizu.json";
                break;
            case "SAMSUNG":
                fileName = "accessibility_setting_samsung.json";
                break;
            case "XIAOMI":
                fileName = "accessibility_setting_samsung.json";
                break;
            case "ZTE":
                fileName = "accessibility_setting_zte.json";
                break;
            case "ASUS":
                break;
            case "LENOVO":
                break;
            case "MOTOLORA":
                break;
            case "NUBIA":
                break;
            case "BLACKSHARK":
                break;
            case "FERRMEOS":
                break;
            case "SSUI":
                break;
            case "OnePlus":
                break;
        }
        animationView.setAnimation(fileName);
    }

    /**
     * Guide options passed to start and read back in setupAnimation. Each value from 0 to 5
     * selects one setup method.
     */
    public static final int OPS = 0;
    public static final int ACCESSIBILITY = 1;
    public static final int NORMAL = 2;
    public static final int LOCK_SCREEN = 3;
    public static final int AUTO = 4;
    public static final int DEVICE_ADMIN = 5;
}
