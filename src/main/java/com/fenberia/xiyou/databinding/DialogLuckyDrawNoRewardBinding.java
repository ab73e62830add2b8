/*
 * Binds the dialog_lucky_draw_no_reward layout to three typed views. The inflate overloads create
 * the layout and pass its root to bind, which either returns a complete binding or throws naming
 * the first missing id.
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

public final class DialogLuckyDrawNoRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

 
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView countdownTime;

 
  @NonNull
  public final GradientConstraintLayout mainContainer;

  /**
   * Arguments are positional and come in a different order from the lookups in bind, which starts
   * with ivClose, so a change to one must be mirrored in the other.
   */
  private DialogLuckyDrawNoRewardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView countdownTime,
      @NonNull AppCompatImageView ivClose, @NonNull GradientConstraintLayout mainContainer) {
    this.rootView = rootView;
    this.countdownTime = countdownTime;
    this.ivClose = ivClose;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyDrawNoRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyDrawNoRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as this layout's own root; attaching then happens by hand, and only
    // with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lucky_draw_no_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyDrawNoRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // These ids also appear in the has-reward binding, and findViewById is scoped to rootView, so
    // bind must receive this layout's root and not an ancestor that contains both layouts.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.main_container;
      GradientConstraintLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.countdown_time;
      AppCompatTextView countdownTime = rootView.findViewById(id);
      if (countdownTime == null) {
        break missingId;
      }

      // Reached only if all three views were found; the root cast still throws ClassCastException
      // for a non-ConstraintLayout root.
      return new DialogLuckyDrawNoRewardBinding((ConstraintLayout) rootView, countdownTime, ivClose,
          mainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
