/*
 * Binds the home daily dialog's layout, exposing the root, a close image, three gradient
 * containers, two gradient text buttons and a title. inflate builds the tree and passes it to
 * bind, which checks the children by id in a fixed order and throws on the first one missing.
 * drawerLayout is not looked up: it is the root itself, so it and getRoot return the same object.
 * A returned instance therefore has every field non-null.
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

import com.kwad.sdk.R;
import com.utils.library.widget.GradientConstraintLayout;
import com.utils.library.widget.GradientTextView;

public final class DialogHomeDailyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final ConstraintLayout drawerLayout;

    @NonNull
    public final GradientConstraintLayout mainContainer;

    @NonNull
    public final GradientConstraintLayout oneStep;

    @NonNull
    public final GradientConstraintLayout secondStep;

    @NonNull
    public final GradientTextView stepOneBtn;

    @NonNull
    public final GradientTextView stepTwoBtn;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Private; every argument is expected to be non-null, which bind ensures before calling it.
     */
    private DialogHomeDailyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView close, @NonNull ConstraintLayout drawerLayout,
            @NonNull GradientConstraintLayout mainContainer,
            @NonNull GradientConstraintLayout oneStep,
            @NonNull GradientConstraintLayout secondStep, @NonNull GradientTextView stepOneBtn,
            @NonNull GradientTextView stepTwoBtn, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.close = close;
        this.drawerLayout = drawerLayout;
        this.mainContainer = mainContainer;
        this.oneStep = oneStep;
        this.secondStep = secondStep;
        this.stepOneBtn = stepOneBtn;
        this.stepTwoBtn = stepTwoBtn;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeDailyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeDailyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and attaches manually below; passing true for attachToParent
        // with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(com.fenberia.xiyou.R.layout.dialog_home_daily, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomeDailyBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup so that, after a break out of the labelled block,
        // the exception reports exactly which view was absent.
        int id;
        missingId: {
            id = com.fenberia.xiyou.R.id.close;
            AppCompatImageView close = (AppCompatImageView) rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            // Cast from the root rather than found by id, so it never triggers the missing-view
            // error; a non-ConstraintLayout root throws ClassCastException here, before the
            // remaining lookups run.
            ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

            id = com.fenberia.xiyou.R.id.main_container;
            GradientConstraintLayout mainContainer = (GradientConstraintLayout) rootView.findViewById(id);
            if (mainContainer == null) {
                break missingId;
            }

            id = com.fenberia.xiyou.R.id.one_step;
            GradientConstraintLayout oneStep = (GradientConstraintLayout) rootView.findViewById(id);
            if (oneStep == null) {
                break missingId;
            }

            id = com.fenberia.xiyou.R.id.second_step;
            GradientConstraintLayout secondStep = (GradientConstraintLayout) rootView.findViewById(id);
            if (secondStep == null) {
                break missingId;
            }

            id = com.fenberia.xiyou.R.id.step_one_btn;
            GradientTextView stepOneBtn = (GradientTextView) rootView.findViewById(id);
            if (stepOneBtn == null) {
                break missingId;
            }

            id = com.fenberia.xiyou.R.id.step_two_btn;
            GradientTextView stepTwoBtn = (GradientTextView) rootView.findViewById(id);
            if (stepTwoBtn == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = (AppCompatTextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; rootView is passed both as the root and,
            // via drawerLayout, as a named field.
            return new DialogHomeDailyBinding((ConstraintLayout) rootView, close, drawerLayout,
                    mainContainer, oneStep, secondStep, stepOneBtn, stepTwoBtn, title);
        }
        // getResourceName yields a package:type/entry string, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
