/*
 * Binds the home daily reward dialog's layout, exposing its root, a gradient withdraw button, a
 * countdown text, an animation view, a background image and a reward text. inflate creates the
 * tree and hands it to bind, which looks up five children by id and throws on the first one
 * missing. drawerLayout is the root itself rather than a looked-up child, so it is the same object
 * getRoot returns.
 */
package com.fenberia.xiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.utils.library.widget.GradientTextView;
import com.fenberia.xiyou.R;

public final class DialogHomeDailyRewardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GradientTextView btnWithDraw;

    @NonNull
    public final AppCompatTextView countDownTv;

    @NonNull
    public final ConstraintLayout drawerLayout;

    @NonNull
    public final LottieAnimationView handAnima;

    @NonNull
    public final AppCompatImageView rewardBg;

    @NonNull
    public final AppCompatTextView tvReward;

    private DialogHomeDailyRewardBinding(@NonNull ConstraintLayout rootView,
            @NonNull GradientTextView btnWithDraw, @NonNull AppCompatTextView countDownTv,
            @NonNull ConstraintLayout drawerLayout, @NonNull LottieAnimationView handAnima,
            @NonNull AppCompatImageView rewardBg, @NonNull AppCompatTextView tvReward) {
        this.rootView = rootView;
        this.btnWithDraw = btnWithDraw;
        this.countDownTv = countDownTv;
        this.drawerLayout = drawerLayout;
        this.handAnima = handAnima;
        this.rewardBg = rewardBg;
        this.tvReward = tvReward;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeDailyRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the result is detached and its root has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; the root is added after inflation only when asked,
        // and then parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_home_daily_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomeDailyRewardBinding bind(@NonNull View rootView) {
        // Set before each lookup so that a break leaves it naming the failed view; lookups run in
        // the order btn_with_draw, count_down_tv, hand_anima, reward_bg, tv_reward, and only the
        // first missing one is reported.
        int id;
        missingId: {
            id = R.id.btn_with_draw;
            GradientTextView btnWithDraw = (GradientTextView) rootView.findViewById(id);
            if (btnWithDraw == null) {
                break missingId;
            }

            id = R.id.count_down_tv;
            AppCompatTextView countDownTv = (AppCompatTextView) rootView.findViewById(id);
            if (countDownTv == null) {
                break missingId;
            }

            // Taken from the root by a cast, not by id, so it can never be missing; a root of
            // another type throws ClassCastException here, before hand_anima is looked up.
            ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

            id = R.id.hand_anima;
            LottieAnimationView handAnima = (LottieAnimationView) rootView.findViewById(id);
            if (handAnima == null) {
                break missingId;
            }

            id = R.id.reward_bg;
            AppCompatImageView rewardBg = (AppCompatImageView) rootView.findViewById(id);
            if (rewardBg == null) {
                break missingId;
            }

            id = R.id.tv_reward;
            AppCompatTextView tvReward = (AppCompatTextView) rootView.findViewById(id);
            if (tvReward == null) {
                break missingId;
            }

            // Only reached when every lookup found its view.
            return new DialogHomeDailyRewardBinding((ConstraintLayout) rootView, btnWithDraw,
                    countDownTv, drawerLayout, handAnima, rewardBg, tvReward);
        }
        // Resolves the stored id to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
