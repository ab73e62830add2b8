/*
 * Gives callers typed references to the views of the dialog_lucky_draw layout, so they do not have
 * to repeat id lookups. Either inflate overload creates that layout and passes its new root to
 * bind. bind looks up every required id in a fixed order. It then either passes all the found
 * views to the private constructor or throws an exception naming the first id it could not find.
 * The object keeps no other state: every field is final and set once, and getRoot returns the same
 * root that bind received.
 */
package com.fenberia.xiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.utils.library.widget.GradientConstraintLayout;
import com.utils.library.widget.GradientTextView;
import com.fenberia.xiyou.R;

public final class DialogLuckyDrawBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout there; getRoot returns this exact
   * instance, and every public field is either this view or a descendant that findViewById found
   * under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

 
  /**
   * Each public field below is set from one findViewById lookup in bind and is never null, because
   * bind throws before calling the constructor if any lookup fails.
   */
  @NonNull
  public final GradientConstraintLayout luckyDrawBg;

 
  @NonNull
  public final AppCompatImageView luckyDrawBorder;

 
  @NonNull
  public final GradientConstraintLayout luckyDrawCenterBg;

 
  @NonNull
  public final ConstraintLayout luckyLine1;

 
  @NonNull
  public final ConstraintLayout luckyLine2;

 
  @NonNull
  public final ConstraintLayout luckyLine3;

 
  /**
   * The numbered reward and top-background fields are each found by their own id in bind, and
   * nothing in this class treats the numbers as an index or an order.
   */
  @NonNull
  public final GradientConstraintLayout luckyReward1;

 
  @NonNull
  public final GradientConstraintLayout luckyReward2;

 
  @NonNull
  public final GradientConstraintLayout luckyReward3;

 
  @NonNull
  public final GradientConstraintLayout luckyReward4;

 
  @NonNull
  public final GradientConstraintLayout luckyReward6;

 
  @NonNull
  public final GradientConstraintLayout luckyReward7;

 
  @NonNull
  public final GradientConstraintLayout luckyReward8;

 
  @NonNull
  public final GradientConstraintLayout luckyReward9;

 
  @NonNull
  public final GradientConstraintLayout luckyRewardBtn;

 
  @NonNull
  public final GradientConstraintLayout luckyRewardTopBg1;

 
  @NonNull
  public final GradientConstraintLayout luckyRewardTopBg2;

 
  @NonNull
  public final GradientConstraintLayout luckyRewardTopBg3;

 
  @NonNull
  public final GradientConstraintLayout luckyRewardTopBg4;

 
  @NonNull
  public final GradientConstraintLayout luckyRewardTopBg6;

 
  @NonNull
  public final GradientConstraintLayout luckyRewardTopBg7;

 
  @NonNull
  public final GradientConstraintLayout luckyRewardTopBg8;

 
  @NonNull
  public final GradientConstraintLayout luckyRewardTopBg9;

 
  /**
   * This is the only text view bound here; bind looks it up last, so it is reported missing only
   * after every other view was found.
   */
  @NonNull
  public final GradientTextView startCountDown;

  /**
   * Arguments are assigned by position, and most parameters share the type
   * GradientConstraintLayout, so a swapped argument in the call in bind would still compile but
   * wire a field to the wrong view; keep this parameter list and that call in step.
   */
  private DialogLuckyDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientConstraintLayout luckyDrawBg,
      @NonNull AppCompatImageView luckyDrawBorder,
      @NonNull GradientConstraintLayout luckyDrawCenterBg,
      @NonNull ConstraintLayout luckyLine1, @NonNull ConstraintLayout luckyLine2,
      @NonNull ConstraintLayout luckyLine3, @NonNull GradientConstraintLayout luckyReward1,
      @NonNull GradientConstraintLayout luckyReward2,
      @NonNull GradientConstraintLayout luckyReward3,
      @NonNull GradientConstraintLayout luckyReward4,
      @NonNull GradientConstraintLayout luckyReward6,
      @NonNull GradientConstraintLayout luckyReward7,
      @NonNull GradientConstraintLayout luckyReward8,
      @NonNull GradientConstraintLayout luckyReward9,
      @NonNull GradientConstraintLayout luckyRewardBtn,
      @NonNull GradientConstraintLayout luckyRewardTopBg1,
      @NonNull GradientConstraintLayout luckyRewardTopBg2,
      @NonNull GradientConstraintLayout luckyRewardTopBg3,
      @NonNull GradientConstraintLayout luckyRewardTopBg4,
      @NonNull GradientConstraintLayout luckyRewardTopBg6,
      @NonNull GradientConstraintLayout luckyRewardTopBg7,
      @NonNull GradientConstraintLayout luckyRewardTopBg8,
      @NonNull GradientConstraintLayout luckyRewardTopBg9,
      @NonNull GradientTextView startCountDown) {
    this.rootView = rootView;
    this.luckyDrawBg = luckyDrawBg;
    this.luckyDrawBorder = luckyDrawBorder;
    this.luckyDrawCenterBg = luckyDrawCenterBg;
    this.luckyLine1 = luckyLine1;
    this.luckyLine2 = luckyLine2;
    this.luckyLine3 = luckyLine3;
    this.luckyReward1 = luckyReward1;
    this.luckyReward2 = luckyReward2;
    this.luckyReward3 = luckyReward3;
    this.luckyReward4 = luckyReward4;
    this.luckyReward6 = luckyReward6;
    this.luckyReward7 = luckyReward7;
    this.luckyReward8 = luckyReward8;
    this.luckyReward9 = luckyReward9;
    this.luckyRewardBtn = luckyRewardBtn;
    this.luckyRewardTopBg1 = luckyRewardTopBg1;
    this.luckyRewardTopBg2 = luckyRewardTopBg2;
    this.luckyRewardTopBg3 = luckyRewardTopBg3;
    this.luckyRewardTopBg4 = luckyRewardTopBg4;
    this.luckyRewardTopBg6 = luckyRewardTopBg6;
    this.luckyRewardTopBg7 = luckyRewardTopBg7;
    this.luckyRewardTopBg8 = luckyRewardTopBg8;
    this.luckyRewardTopBg9 = luckyRewardTopBg9;
    this.startCountDown = startCountDown;
  }

  /**
   * Returns the stored root without any new lookup, so repeated calls are cheap and always yield
   * the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the inflated root gets no layout parameters from
   * a parent container.
   */
  @NonNull
  public static DialogLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * would otherwise throw NullPointerException.
   */
  @NonNull
  public static DialogLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than parent; a non-null
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.dialog_lucky_draw, parent, false);
    // Attaching by hand after inflation keeps root pointing at the new layout's own root, which
    // bind needs for its lookups and its cast.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, root has already been added to parent when attachToParent was true, and
    // it stays there.
    return bind(root);
  }

  /**
   * Accepts any view, not only one made by inflate; findViewById searches rootView and its
   * descendants, and a rootView that is not a ConstraintLayout fails with ClassCastException at
   * the final cast even when every id is found.
   */
  @NonNull
  public static DialogLuckyDrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is written before each lookup, not after it, so it already names the failing view when
    // control breaks out; views after the first missing one are never searched.
    missingId: {
      id = R.id.lucky_draw_bg;
      // The generic findViewById result is cast to the declared type on assignment, so a view with
      // this id but of another class throws ClassCastException here instead of being treated as
      // missing.
      GradientConstraintLayout luckyDrawBg = rootView.findViewById(id);
      if (luckyDrawBg == null) {
        break missingId;
      }

      id = R.id.lucky_draw_border;
      AppCompatImageView luckyDrawBorder = rootView.findViewById(id);
      if (luckyDrawBorder == null) {
        break missingId;
      }

      id = R.id.lucky_draw_center_bg;
      GradientConstraintLayout luckyDrawCenterBg = rootView.findViewById(id);
      if (luckyDrawCenterBg == null) {
        break missingId;
      }

      // Worked case: if lucky_line_1 is absent, the three lookups above succeed, id becomes
      // R.id.lucky_line_1, the null check breaks out, and the exception names lucky_line_1 even if
      // later views are also absent.
      id = R.id.lucky_line_1;
      ConstraintLayout luckyLine1 = rootView.findViewById(id);
      if (luckyLine1 == null) {
        break missingId;
      }

      id = R.id.lucky_line_2;
      ConstraintLayout luckyLine2 = rootView.findViewById(id);
      if (luckyLine2 == null) {
        break missingId;
      }

      id = R.id.lucky_line_3;
      ConstraintLayout luckyLine3 = rootView.findViewById(id);
      if (luckyLine3 == null) {
        break missingId;
      }

      id = R.id.lucky_reward_1;
      GradientConstraintLayout luckyReward1 = rootView.findViewById(id);
      if (luckyReward1 == null) {
        break missingId;
      }

      id = R.id.lucky_reward_2;
      GradientConstraintLayout luckyReward2 = rootView.findViewById(id);
      if (luckyReward2 == null) {
        break missingId;
      }

      id = R.id.lucky_reward_3;
      GradientConstraintLayout luckyReward3 = rootView.findViewById(id);
      if (luckyReward3 == null) {
        break missingId;
      }

      id = R.id.lucky_reward_4;
      GradientConstraintLayout luckyReward4 = rootView.findViewById(id);
      if (luckyReward4 == null) {
        break missingId;
      }

      id = R.id.lucky_reward_6;
      GradientConstraintLayout luckyReward6 = rootView.findViewById(id);
      if (luckyReward6 == null) {
        break missingId;
      }

      id = R.id.lucky_reward_7;
      GradientConstraintLayout luckyReward7 = rootView.findViewById(id);
      if (luckyReward7 == null) {
        break missingId;
      }

      id = R.id.lucky_reward_8;
      GradientConstraintLayout luckyReward8 = rootView.findViewById(id);
      if (luckyReward8 == null) {
        break missingId;
      }

      id = R.id.lucky_reward_9;
      GradientConstraintLayout luckyReward9 = rootView.findViewById(id);
      if (luckyReward9 == null) {
        break missingId;
      }

      id = R.id.lucky_reward_btn;
      GradientConstraintLayout luckyRewardBtn = rootView.findViewById(id);
      if (luckyRewardBtn == null) {
        break missingId;
      }

      id = R.id.lucky_reward_top_bg_1;
      GradientConstraintLayout luckyRewardTopBg1 = rootView.findViewById(id);
      if (luckyRewardTopBg1 == null) {
        break missingId;
      }

      id = R.id.lucky_reward_top_bg_2;
      GradientConstraintLayout luckyRewardTopBg2 = rootView.findViewById(id);
      if (luckyRewardTopBg2 == null) {
        break missingId;
      }

      id = R.id.lucky_reward_top_bg_3;
      GradientConstraintLayout luckyRewardTopBg3 = rootView.findViewById(id);
      if (luckyRewardTopBg3 == null) {
        break missingId;
      }

      id = R.id.lucky_reward_top_bg_4;
      GradientConstraintLayout luckyRewardTopBg4 = rootView.findViewById(id);
      if (luckyRewardTopBg4 == null) {
        break missingId;
      }

      id = R.id.lucky_reward_top_bg_6;
      GradientConstraintLayout luckyRewardTopBg6 = rootView.findViewById(id);
      if (luckyRewardTopBg6 == null) {
        break missingId;
      }

      id = R.id.lucky_reward_top_bg_7;
      GradientConstraintLayout luckyRewardTopBg7 = rootView.findViewById(id);
      if (luckyRewardTopBg7 == null) {
        break missingId;
      }

      id = R.id.lucky_reward_top_bg_8;
      GradientConstraintLayout luckyRewardTopBg8 = rootView.findViewById(id);
      if (luckyRewardTopBg8 == null) {
        break missingId;
      }

      id = R.id.lucky_reward_top_bg_9;
      GradientConstraintLayout luckyRewardTopBg9 = rootView.findViewById(id);
      if (luckyRewardTopBg9 == null) {
        break missingId;
      }

      id = R.id.start_count_down;
      GradientTextView startCountDown = rootView.findViewById(id);
      if (startCountDown == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the arguments must follow the
      // constructor's parameter order exactly.
      return new DialogLuckyDrawBinding((ConstraintLayout) rootView, luckyDrawBg, luckyDrawBorder,
          luckyDrawCenterBg, luckyLine1, luckyLine2, luckyLine3, luckyReward1, luckyReward2,
          luckyReward3, luckyReward4, luckyReward6, luckyReward7, luckyReward8, luckyReward9,
          luckyRewardBtn, luckyRewardTopBg1, luckyRewardTopBg2, luckyRewardTopBg3,
          luckyRewardTopBg4, luckyRewardTopBg6, luckyRewardTopBg7, luckyRewardTopBg8,
          luckyRewardTopBg9, startCountDown);
    }
    // getResourceName returns the full name in package:type/entry form, so a break at lucky_line_2
    // gives a message ending in id/lucky_line_2.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never receive a partly bound object;
    // concat joins the fixed prefix directly to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
