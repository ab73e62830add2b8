/*
 * Binds the fragment_task layout to typed view references. inflate turns the layout resource into
 * a view tree and hands its root to bind. bind looks up each required child by id and either
 * builds a holder or throws naming the first id it cannot find. The root must be a
 * ConstraintLayout and also serves as drawerLayout, so both fields hold the same view. Callers
 * reach the tree only through getRoot and the public final fields, which never change after
 * construction.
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
import com.fenberia.xiyou.R;

public final class FragmentTaskBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind passes the same cast root here and to
   * drawerLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final AppCompatImageView iconTaskStar;

  @NonNull
  public final AppCompatImageView iconTopRed;

  @NonNull
  public final LottieAnimationView redAnimationView;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final GradientConstraintLayout topMoney;

  @NonNull
  public final AppCompatTextView tvDailyTask;

  @NonNull
  public final AppCompatTextView tvTopRedMoney;

  private FragmentTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerLayout, @NonNull AppCompatImageView iconTaskStar,
      @NonNull AppCompatImageView iconTopRed, @NonNull LottieAnimationView redAnimationView,
      @NonNull RecyclerView taskList, @NonNull GradientConstraintLayout topMoney,
      @NonNull AppCompatTextView tvDailyTask, @NonNull AppCompatTextView tvTopRedMoney) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.iconTaskStar = iconTaskStar;
    this.iconTopRed = iconTopRed;
    this.redAnimationView = redAnimationView;
    this.taskList = taskList;
    this.topMoney = topMoney;
    this.tvDailyTask = tvDailyTask;
    this.tvTopRedMoney = tvTopRedMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied to the root, and the result is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root and not the
    // parent; parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Checks run in field order, so when several views are absent the message names the earliest;
    // with both task_list and top_money gone it reports task_list.
    missingId: {
      // The root itself, not a child, becomes drawerLayout; a root of any other type fails here
      // with ClassCastException before any id is checked.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.iconTaskStar;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth.
      AppCompatImageView iconTaskStar = rootView.findViewById(id);
      if (iconTaskStar == null) {
        break missingId;
      }

      id = R.id.icon_top_red;
      AppCompatImageView iconTopRed = rootView.findViewById(id);
      if (iconTopRed == null) {
        break missingId;
      }

      id = R.id.red_animation_view;
      LottieAnimationView redAnimationView = rootView.findViewById(id);
      if (redAnimationView == null) {
        break missingId;
      }

      id = R.id.task_list;
      RecyclerView taskList = rootView.findViewById(id);
      if (taskList == null) {
        break missingId;
      }

      id = R.id.top_money;
      GradientConstraintLayout topMoney = rootView.findViewById(id);
      if (topMoney == null) {
        break missingId;
      }

      id = R.id.tv_daily_task;
      AppCompatTextView tvDailyTask = rootView.findViewById(id);
      if (tvDailyTask == null) {
        break missingId;
      }

      id = R.id.tv_top_red_money;
      AppCompatTextView tvTopRedMoney = rootView.findViewById(id);
      if (tvTopRedMoney == null) {
        break missingId;
      }

      return new FragmentTaskBinding((ConstraintLayout) rootView, drawerLayout, iconTaskStar,
          iconTopRed, redAnimationView, taskList, topMoney, tvDailyTask, tvTopRedMoney);
    }
    // Reached only through a break; turns the int id into a resource name of the package:id/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
