/*
 * Binds the views of the fragment_clock layout to typed fields, so callers reach them without
 * looking them up by ID. Both inflate methods build the view tree and hand its root to bind, the
 * only caller of the private constructor. bind searches the tree for each required ID in a fixed
 * order and throws if any is absent, so a binding that exists holds every view. The drawerLayout
 * field is not looked up: it is the layout root itself, cast to ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.utils.library.widget.GradientConstraintLayout;
import com.utils.library.widget.GradientTextView;
import com.fenberia.xiyou.R;

public final class FragmentClockBinding implements ViewBinding {
  /**
   * Returned by getRoot and passed as the same object as drawerLayout, so the two fields always
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientTextView bottomBtn;

  @NonNull
  public final AppCompatTextView clockFinishTime;

  @NonNull
  public final AppCompatTextView clockFinishTitle;

  @NonNull
  public final RecyclerView clockList;

  @NonNull
  public final AppCompatImageView clockTopBg;

  /**
   * Filled from the root view in bind rather than by an ID search, so no missing-ID check covers
   * it.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final AppCompatImageView iconClock;

  @NonNull
  public final AppCompatImageView iconTopRed;

  @NonNull
  public final LottieAnimationView redAnimationView;

  @NonNull
  public final GradientConstraintLayout topMoney;

  @NonNull
  public final AppCompatTextView tvClockTitle;

  @NonNull
  public final AppCompatTextView tvTopRedMoney;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientTextView bottomBtn, @NonNull AppCompatTextView clockFinishTime,
      @NonNull AppCompatTextView clockFinishTitle, @NonNull RecyclerView clockList,
      @NonNull AppCompatImageView clockTopBg, @NonNull ConstraintLayout drawerLayout,
      @NonNull AppCompatImageView iconClock, @NonNull AppCompatImageView iconTopRed,
      @NonNull LottieAnimationView redAnimationView, @NonNull GradientConstraintLayout topMoney,
      @NonNull AppCompatTextView tvClockTitle, @NonNull AppCompatTextView tvTopRedMoney,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.clockFinishTime = clockFinishTime;
    this.clockFinishTitle = clockFinishTitle;
    this.clockList = clockList;
    this.clockTopBg = clockTopBg;
    this.drawerLayout = drawerLayout;
    this.iconClock = iconClock;
    this.iconTopRed = iconTopRed;
    this.redAnimationView = redAnimationView;
    this.topMoney = topMoney;
    this.tvClockTitle = tvClockTitle;
    this.tvTopRedMoney = tvTopRedMoney;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to generate layout params for the XML root, so a
    // caller adding the root to a container later supplies its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent; bind needs that root. When attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would normally write a method that looks up
    // views by ID. You should consider the code a bit ugly, but it's not directly maintained. If
    // you edit this method your changes will be lost the next time you modify the layout.
    //
    // The "missingId" is used to point you to the ID that wasn't properly matched to a view.
    int missingId;
    // Each lookup first records its ID in missingId, and any null result breaks out of this block.
    // Only a run in which every lookup succeeds reaches the return inside it. For example, if
    // icon_clock is absent, missingId holds R.id.icon_clock when control leaves the block.
    missingId: {
      missingId = R.id.bottom_btn;
      GradientTextView bottomBtn = rootView.findViewById(R.id.bottom_btn);
      if (bottomBtn == null) {
        break missingId;
      }

      missingId = R.id.clock_finish_time;
      AppCompatTextView clockFinishTime = rootView.findViewById(R.id.clock_finish_time);
      if (clockFinishTime == null) {
        break missingId;
      }

      missingId = R.id.clock_finish_title;
      AppCompatTextView clockFinishTitle = rootView.findViewById(R.id.clock_finish_title);
      if (clockFinishTitle == null) {
        break missingId;
      }

      missingId = R.id.clock_list;
      RecyclerView clockList = rootView.findViewById(R.id.clock_list);
      if (clockList == null) {
        break missingId;
      }

      missingId = R.id.clock_top_bg;
      AppCompatImageView clockTopBg = rootView.findViewById(R.id.clock_top_bg);
      if (clockTopBg == null) {
        break missingId;
      }

      // The root is cast instead of searched for; a root that is not a ConstraintLayout throws
      // ClassCastException here rather than taking the missing-ID path.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      missingId = R.id.icon_clock;
      AppCompatImageView iconClock = rootView.findViewById(R.id.icon_clock);
      if (iconClock == null) {
        break missingId;
      }

      missingId = R.id.icon_top_red;
      AppCompatImageView iconTopRed = rootView.findViewById(R.id.icon_top_red);
      if (iconTopRed == null) {
        break missingId;
      }

      missingId = R.id.red_animation_view;
      LottieAnimationView redAnimationView = rootView.findViewById(R.id.red_animation_view);
      if (redAnimationView == null) {
        break missingId;
      }

      missingId = R.id.top_money;
      GradientConstraintLayout topMoney = rootView.findViewById(R.id.top_money);
      if (topMoney == null) {
        break missingId;
      }

      missingId = R.id.tv_clock_title;
      AppCompatTextView tvClockTitle = rootView.findViewById(R.id.tv_clock_title);
      if (tvClockTitle == null) {
        break missingId;
      }

      missingId = R.id.tv_top_red_money;
      AppCompatTextView tvTopRedMoney = rootView.findViewById(R.id.tv_top_red_money);
      if (tvTopRedMoney == null) {
        break missingId;
      }

      missingId = R.id.v_line;
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and drawerLayout are the same
      // instance.
      return new FragmentClockBinding((ConstraintLayout) rootView, bottomBtn, clockFinishTime,
          clockFinishTitle, clockList, clockTopBg, drawerLayout, iconClock, iconTopRed,
          redAnimationView, topMoney, tvClockTitle, tvTopRedMoney, vLine);
    }
    // getResourceName turns the recorded numeric ID into a readable resource name for the
    // exception message, so the message names the first required view that was not found in lookup
    // order.
    String missingIdName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
