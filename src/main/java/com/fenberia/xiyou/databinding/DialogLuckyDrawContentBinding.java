/*
 * Binds the dialog_lucky_draw_content layout, whose three child views are each wrapped in their
 * own nested binding class. bind finds each child by id and immediately runs that child class's
 * bind on it. A failure inside a child therefore surfaces as that child's exception, not this
 * class's. Each nested bind searches only its own child's subtree, so the ids that the has-reward
 * and no-reward bindings both use resolve to the right instance.
 */
package com.fenberia.xiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenberia.xiyou.R;

public final class DialogLuckyDrawContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

 
  /**
   * Holds the nested binding, not a raw View; its getRoot is the view found under lucky_draw.
   */
  @NonNull
  public final DialogLuckyDrawBinding luckyDraw;

 
  @NonNull
  public final DialogLuckyDrawHasRewardBinding luckyDrawHasReward;

 
  @NonNull
  public final DialogLuckyDrawNoRewardBinding luckyDrawNoReward;

  private DialogLuckyDrawContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialogLuckyDrawBinding luckyDraw,
      @NonNull DialogLuckyDrawHasRewardBinding luckyDrawHasReward,
      @NonNull DialogLuckyDrawNoRewardBinding luckyDrawNoReward) {
    this.rootView = rootView;
    this.luckyDraw = luckyDraw;
    this.luckyDrawHasReward = luckyDrawHasReward;
    this.luckyDrawNoReward = luckyDrawNoReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyDrawContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyDrawContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so root is the layout's own root, then attaches it only on request;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_lucky_draw_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyDrawContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lucky_draw;
      // The lookup is typed as plain View because the nested bind does the cast to
      // ConstraintLayout and fails there if the child is some other class.
      View luckyDraw = rootView.findViewById(id);
      if (luckyDraw == null) {
        break missingId;
      }
      // Binding right after each lookup means that a child missing its inner views throws from the
      // nested bind before the later siblings are even looked up.
      DialogLuckyDrawBinding binding_luckyDraw = DialogLuckyDrawBinding.bind(luckyDraw);

      id = R.id.lucky_draw_has_reward;
      View luckyDrawHasReward = rootView.findViewById(id);
      if (luckyDrawHasReward == null) {
        break missingId;
      }
      DialogLuckyDrawHasRewardBinding binding_luckyDrawHasReward = DialogLuckyDrawHasRewardBinding.bind(luckyDrawHasReward);

      id = R.id.lucky_draw_no_reward;
      View luckyDrawNoReward = rootView.findViewById(id);
      if (luckyDrawNoReward == null) {
        break missingId;
      }
      DialogLuckyDrawNoRewardBinding binding_luckyDrawNoReward = DialogLuckyDrawNoRewardBinding.bind(luckyDrawNoReward);

      // The outer root cast happens last, so a ClassCastException for it can only appear after all
      // three nested bindings succeeded.
      return new DialogLuckyDrawContentBinding((ConstraintLayout) rootView, binding_luckyDraw,
          binding_luckyDrawHasReward, binding_luckyDrawNoReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
