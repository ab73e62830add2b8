/*
 * Binds the item_active layout, a GradientConstraintLayout root with one required image. inflate
 * creates the tree and bind checks for img_active. bind returns a holder in which rootView and
 * drawerLayout are the same root view, or throws NullPointerException naming the missing id.
 */
package com.fenberia.xiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.utils.library.widget.GradientConstraintLayout;
import com.fenberia.xiyou.R;

public final class ItemActiveBinding implements ViewBinding {
  @NonNull
  private final GradientConstraintLayout rootView;

  @NonNull
  public final GradientConstraintLayout drawerLayout;

  @NonNull
  public final AppCompatImageView imgActive;

  private ItemActiveBinding(@NonNull GradientConstraintLayout rootView,
      @NonNull GradientConstraintLayout drawerLayout, @NonNull AppCompatImageView imgActive) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.imgActive = imgActive;
  }

  @Override
  @NonNull
  public GradientConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root itself is returned; the parent only lends layout
    // params unless attachToParent adds it below.
    View root = inflater.inflate(R.layout.item_active, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The root must be a GradientConstraintLayout; any other root type fails here with
      // ClassCastException before img_active is looked up.
      GradientConstraintLayout drawerLayout = (GradientConstraintLayout) rootView;

      id = R.id.img_active;
      AppCompatImageView imgActive = rootView.findViewById(id);
      if (imgActive == null) {
        break missingId;
      }

      return new ItemActiveBinding((GradientConstraintLayout) rootView, drawerLayout, imgActive);
    }
    // With a single lookup, id can only be R.id.img_active here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
