package com.custom.permission.ui;

import com.airbnb.lottie.LottieAnimationView;
import com.custom.permission.R;

/**
 * The default guide page: the guide animation over a dimmed screen; a tap closes it.
 */
public class PermissionGuideActivity extends BasePermissionGuideActivity {

    @Override
    protected int layoutId() {
        return R.layout.activity_permission_guide_center;
    }

    @Override
    protected void initWidget() {
        // The layout plays the animation on its own, looping.
    }

    @Override
    protected LottieAnimationView onAnimationView() {
        return findViewById(R.id.animation_view);
    }
}
