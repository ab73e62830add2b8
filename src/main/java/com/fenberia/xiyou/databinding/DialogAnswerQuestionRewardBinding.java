/*
 * Binds the answer-question reward dialog's layout, holding its ConstraintLayout root and three
 * named children: a FrameLayout container and two text views. inflate creates the tree and passes
 * it to bind, which finds each child by id and throws if any is absent, so a returned instance
 * never has a null field.
 */
package com.fenberia.xiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenberia.xiyou.R;
import com.fenberia.xiyou.widget.StrokeText;

public final class DialogAnswerQuestionRewardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout cashContainer;

    @NonNull
    public final AppCompatTextView tvCash;

    @NonNull
    public final StrokeText tvCashBorder;

    private DialogAnswerQuestionRewardBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout cashContainer, @NonNull AppCompatTextView tvCash,
            @NonNull StrokeText tvCashBorder) {
        this.rootView = rootView;
        this.cashContainer = cashContainer;
        this.tvCash = tvCash;
        this.tvCashBorder = tvCashBorder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAnswerQuestionRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAnswerQuestionRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached and added manually; with attachToParent true, a
        // null parent fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.dialog_answer_question_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAnswerQuestionRewardBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labelled block with id still set to that view's id,
        // so the exception names the first missing view in the order cash_container, tv_cash,
        // tv_cash_border.
        missingId: {
            id = R.id.cash_container;
            FrameLayout cashContainer = (FrameLayout) rootView.findViewById(id);
            if (cashContainer == null) {
                break missingId;
            }

            id = R.id.tv_cash;
            AppCompatTextView tvCash = (AppCompatTextView) rootView.findViewById(id);
            if (tvCash == null) {
                break missingId;
            }

            id = R.id.tv_cash_border;
            StrokeText tvCashBorder = (StrokeText) rootView.findViewById(id);
            if (tvCashBorder == null) {
                break missingId;
            }

            // Only reached when all three lookups succeed; the root must be a ConstraintLayout or
            // the cast throws ClassCastException.
            return new DialogAnswerQuestionRewardBinding((ConstraintLayout) rootView, cashContainer,
                    tvCash, tvCashBorder);
        }
        // Converts the id to its resource name so the message identifies the view by name rather
        // than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
