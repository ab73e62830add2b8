/*
 * Binds the with_drawals_success_dialog layout to typed fields for its success icon, close button,
 * content container and money text. inflate builds the view tree and passes it to bind. bind finds
 * each child by id in turn and wraps them with the root, which it casts to ConstraintLayout.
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

import com.utils.library.widget.GradientConstraintLayout;
import com.fenberia.xiyou.R;

public final class WithDrawalsSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconSuccess;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final GradientConstraintLayout mainContent;

  @NonNull
  public final AppCompatTextView tvMoney;

  private WithDrawalsSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconSuccess, @NonNull AppCompatImageView ivClose,
      @NonNull GradientConstraintLayout mainContent, @NonNull AppCompatTextView tvMoney) {
    this.rootView = rootView;
    this.iconSuccess = iconSuccess;
    this.ivClose = ivClose;
    this.mainContent = mainContent;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithDrawalsSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithDrawalsSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false lets parent supply only layout params, and the view is added by hand
    // when asked; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.with_drawals_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithDrawalsSuccessDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order icon, close, content, money. The first null one stops the chain
    // while id still holds its value, so the exception reports only the first missing view.
    missingId: {
      id = R.id.icon_success;
      AppCompatImageView iconSuccess = rootView.findViewById(id);
      if (iconSuccess == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.main_content;
      GradientConstraintLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      return new WithDrawalsSuccessDialogBinding((ConstraintLayout) rootView, iconSuccess, ivClose,
          mainContent, tvMoney);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
