/*
 * Binds the fragment_welfare layout. inflate creates the view tree and passes its root to bind.
 * bind checks for the two required children by id and either builds the holder or throws naming
 * the missing id. The root must be a ConstraintLayout and is stored both as rootView and as
 * drawerLayout.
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

public final class FragmentWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final AppCompatImageView imgActiveTopBg;

  @NonNull
  public final RecyclerView rvActives;

  private FragmentWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerLayout, @NonNull AppCompatImageView imgActiveTopBg,
      @NonNull RecyclerView rvActives) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.imgActiveTopBg = imgActiveTopBg;
    this.rvActives = rvActives;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own top view; parent, when given, only
    // supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_welfare, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if children are also missing.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.img_active_top_bg;
      AppCompatImageView imgActiveTopBg = rootView.findViewById(id);
      if (imgActiveTopBg == null) {
        break missingId;
      }

      id = R.id.rv_actives;
      RecyclerView rvActives = rootView.findViewById(id);
      if (rvActives == null) {
        break missingId;
      }

      return new FragmentWelfareBinding((ConstraintLayout) rootView, drawerLayout, imgActiveTopBg,
          rvActives);
    }
    // id still holds the failed lookup, for example R.id.rv_actives when only img_active_top_bg
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
