/*
 * Binds the dialog_lucky_draw_has_reward layout: inflate creates the layout, and bind finds five
 * views by id and throws NullPointerException naming the first one that is absent. The lookup
 * order in bind differs from the constructor's parameter order, so read the two side by side when
 * adding or removing a view.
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
import com.utils.library.widget.GradientTextView;
import com.fenberia.xiyou.R;

public final class DialogLuckyDrawHasRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

 
  @NonNull
  public final GradientTextView btnGetMoney;

 
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView countdownTime;

 
  @NonNull
  public final GradientConstraintLayout mainContainer;

 
  @NonNull
  public final AppCompatTextView tvGetRewardTip;

  /**
   * Parameters are matched by position, and countdownTime and tvGetRewardTip share the type
   * AppCompatTextView, so swapping them in the call in bind would compile and silently bind each
   * field to the other view.
   */
  private DialogLuckyDrawHasRewardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView countdownTime,
      @NonNull GradientTextView btnGetMoney, @NonNull AppCompatImageView ivClose,
      @NonNull GradientConstraintLayout mainContainer,
      @NonNull AppCompatTextView tvGetRewardTip) {
    this.rootView = rootView;
    this.countdownTime = countdownTime;
    this.btnGetMoney = btnGetMoney;
    this.ivClose = ivClose;
    this.mainContainer = mainContainer;
    this.tvGetRewardTip = tvGetRewardTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyDrawHasRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyDrawHasRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is this layout's root, and attaches it only
    // afterwards; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_lucky_draw_has_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyDrawHasRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run btnGetMoney, ivClose, mainContainer, tvGetRewardTip, then countdownTime; for
    // example, if both tv_get_reward_tip and countdown_time are absent, only tv_get_reward_tip
    // appears in the message.
    missingId: {
      id = R.id.btn_get_money;
      GradientTextView btnGetMoney = rootView.findViewById(id);
      if (btnGetMoney == null) {
        break missingId;
      }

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

      id = R.id.tv_get_reward_tip;
      AppCompatTextView tvGetRewardTip = rootView.findViewById(id);
      if (tvGetRewardTip == null) {
        break missingId;
      }

      id = R.id.countdown_time;
      AppCompatTextView countdownTime = rootView.findViewById(id);
      if (countdownTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a ConstraintLayout, even
      // after all five lookups succeed.
      return new DialogLuckyDrawHasRewardBinding((ConstraintLayout) rootView, countdownTime, btnGetMoney, ivClose,
          mainContainer, tvGetRewardTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
