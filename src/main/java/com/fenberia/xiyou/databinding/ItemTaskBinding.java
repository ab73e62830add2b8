/*
 * Binds the item_task layout: a GradientConstraintLayout root with a gradient text button, an
 * image and a title. inflate creates the tree, and bind resolves btn_task_get, then the root alias
 * drawerLayout, then icon_red_task and task_title. The result is a holder, or a
 * NullPointerException naming the first missing id.
 */
package com.fenberia.xiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.utils.library.widget.GradientConstraintLayout;
import com.utils.library.widget.GradientTextView;
import com.fenberia.xiyou.R;

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final GradientConstraintLayout rootView;

  @NonNull
  public final GradientTextView btnTaskGet;

  /**
   * Same instance as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final GradientConstraintLayout drawerLayout;

  @NonNull
  public final AppCompatImageView iconRedTask;

  @NonNull
  public final AppCompatTextView taskTitle;

  private ItemTaskBinding(@NonNull GradientConstraintLayout rootView,
      @NonNull GradientTextView btnTaskGet, @NonNull GradientConstraintLayout drawerLayout,
      @NonNull AppCompatImageView iconRedTask, @NonNull AppCompatTextView taskTitle) {
    this.rootView = rootView;
    this.btnTaskGet = btnTaskGet;
    this.drawerLayout = drawerLayout;
    this.iconRedTask = iconRedTask;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public GradientConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned and attached only by the addView
    // below.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_task_get;
      GradientTextView btnTaskGet = rootView.findViewById(id);
      if (btnTaskGet == null) {
        break missingId;
      }

      // Placed after the first lookup, so a missing btn_task_get is reported even when the root
      // has the wrong type.
      GradientConstraintLayout drawerLayout = (GradientConstraintLayout) rootView;

      id = R.id.icon_red_task;
      AppCompatImageView iconRedTask = rootView.findViewById(id);
      if (iconRedTask == null) {
        break missingId;
      }

      id = R.id.task_title;
      AppCompatTextView taskTitle = rootView.findViewById(id);
      if (taskTitle == null) {
        break missingId;
      }

      return new ItemTaskBinding((GradientConstraintLayout) rootView, btnTaskGet, drawerLayout,
          iconRedTask, taskTitle);
    }
    // For example, with btn_task_get and icon_red_task found but task_title missing, id is
    // R.id.task_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
