/*
 * Wraps the splash screen's view tree in one object holding a non-null reference to the root and
 * to each of its seven named child views. Callers inflate the layout through an inflate overload,
 * which hands the new tree to bind, or pass an already inflated tree straight to bind. bind looks
 * each view up by id once and stops at the first absent one, so a returned instance has every
 * field set.
 */
package com.fenberia.xiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenberia.xiyou.R;
import com.fenberia.xiyou.widget.DrawableHorizontalButton;
import com.fenberia.xiyou.widget.LineProgress;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adsLayout;

    @NonNull
    public final DrawableHorizontalButton btnWxLogin;

    @NonNull
    public final LottieAnimationView handAnima;

    @NonNull
    public final FrameLayout layoutWx;

    @NonNull
    public final ConstraintLayout layoutWxLogin;

    @NonNull
    public final LineProgress progress;

    @NonNull
    public final AppCompatImageView splashIcon;

    /**
     * Private, so instances come only from bind, after every argument has been found.
     */
    private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adsLayout, @NonNull DrawableHorizontalButton btnWxLogin,
            @NonNull LottieAnimationView handAnima, @NonNull FrameLayout layoutWx,
            @NonNull ConstraintLayout layoutWxLogin, @NonNull LineProgress progress,
            @NonNull AppCompatImageView splashIcon) {
        this.rootView = rootView;
        this.adsLayout = adsLayout;
        this.btnWxLogin = btnWxLogin;
        this.handAnima = handAnima;
        this.layoutWx = layoutWx;
        this.layoutWxLogin = layoutWxLogin;
        this.progress = progress;
        this.splashIcon = splashIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the layout's root has no container to take layout params from and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, then adds the root
        // by hand; parent is still passed so the root gets params matching that container. When
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that after a break it still holds the id of
        // the failed lookup. Lookups run in field order, so if both ads_layout and btn_wx_login
        // are absent, only ads_layout is reported.
        int id;
        missingId: {
            id = R.id.ads_layout;
            FrameLayout adsLayout = (FrameLayout) rootView.findViewById(id);
            if (adsLayout == null) {
                break missingId;
            }

            id = R.id.btn_wx_login;
            DrawableHorizontalButton btnWxLogin = (DrawableHorizontalButton) rootView.findViewById(id);
            if (btnWxLogin == null) {
                break missingId;
            }

            id = R.id.hand_anima;
            LottieAnimationView handAnima = (LottieAnimationView) rootView.findViewById(id);
            if (handAnima == null) {
                break missingId;
            }

            id = R.id.layout_wx;
            FrameLayout layoutWx = (FrameLayout) rootView.findViewById(id);
            if (layoutWx == null) {
                break missingId;
            }

            id = R.id.layout_wx_login;
            ConstraintLayout layoutWxLogin = (ConstraintLayout) rootView.findViewById(id);
            if (layoutWxLogin == null) {
                break missingId;
            }

            id = R.id.progress;
            LineProgress progress = (LineProgress) rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.splash_icon;
            AppCompatImageView splashIcon = (AppCompatImageView) rootView.findViewById(id);
            if (splashIcon == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ActivitySplashBinding((ConstraintLayout) rootView, adsLayout, btnWxLogin,
                    handAnima, layoutWx, layoutWxLogin, progress, splashIcon);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
