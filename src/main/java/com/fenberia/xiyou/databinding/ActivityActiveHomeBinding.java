/*
 * Wraps the activity_active_home layout in typed references to its root, top background image,
 * list and included title bar. Callers either inflate the layout or pass an inflated view to bind,
 * which finds each child by id and throws if one is absent. The title bar child is handed to
 * IncludeTopTitleBinding.bind, so its inner views are checked too.
 */
package com.fenberia.xiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenberia.xiyou.R;

public final class ActivityActiveHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final AppCompatImageView imgActiveTopBg;

  @NonNull
  public final RecyclerView rvActives;

  @NonNull
  public final IncludeTopTitleBinding topTitle;

  private ActivityActiveHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerLayout, @NonNull AppCompatImageView imgActiveTopBg,
      @NonNull RecyclerView rvActives, @NonNull IncludeTopTitleBinding topTitle) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.imgActiveTopBg = imgActiveTopBg;
    this.rvActives = rvActives;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater take layout parameters
    // from it without adding the view. Attaching happens below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_active_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves id at the first missing
    // view. For example, if rv_actives is absent, the message names R.id.rv_actives.
    missingId: {
      // The root itself serves as drawerLayout, so the inflated root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.img_active_top_bg;
      AppCompatImageView imgActiveTopBg = (AppCompatImageView) rootView.findViewById(id);
      if (imgActiveTopBg == null) {
        break missingId;
      }

      id = R.id.rv_actives;
      RecyclerView rvActives = (RecyclerView) rootView.findViewById(id);
      if (rvActives == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      // Delegating means a missing toolbar_back or toolbar_title inside the included title throws
      // from that bind call instead.
      IncludeTopTitleBinding binding_topTitle = IncludeTopTitleBinding.bind(topTitle);

      return new ActivityActiveHomeBinding((ConstraintLayout) rootView, drawerLayout,
          imgActiveTopBg, rvActives, binding_topTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
