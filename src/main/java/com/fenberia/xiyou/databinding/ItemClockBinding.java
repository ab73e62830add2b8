/*
 * Binds the item_clock layout: a GradientConstraintLayout root holding a gradient text button, a
 * title and an icon. inflate creates the tree, and bind resolves the children in field order. bind
 * builds a holder where drawerLayout is the root itself, or throws with the resource name of the
 * first missing id.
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

public final class ItemClockBinding implements ViewBinding {
  @NonNull
  private final GradientConstraintLayout rootView;

  @NonNull
  public final GradientTextView btnGet;

  @NonNull
  public final AppCompatTextView clockTitle;

  @NonNull
  public final GradientConstraintLayout drawerLayout;

  @NonNull
  public final AppCompatImageView iconClock;

  private ItemClockBinding(@NonNull GradientConstraintLayout rootView,
      @NonNull GradientTextView btnGet, @NonNull AppCompatTextView clockTitle,
      @NonNull GradientConstraintLayout drawerLayout, @NonNull AppCompatImageView iconClock) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.clockTitle = clockTitle;
    this.drawerLayout = drawerLayout;
    this.iconClock = iconClock;
  }

  @Override
  @NonNull
  public GradientConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned and is attached only by the
    // addView below.
    View root = inflater.inflate(R.layout.item_clock, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Unlike the other files, the root cast sits between the lookups, so a missing btn_get or
    // clock_title is reported before a wrong root type would raise ClassCastException.
    missingId: {
      id = R.id.btn_get;
      // The view found must be a GradientTextView, or the assignment throws ClassCastException
      // instead of reporting a missing view.
      GradientTextView btnGet = rootView.findViewById(id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.clock_title;
      AppCompatTextView clockTitle = rootView.findViewById(id);
      if (clockTitle == null) {
        break missingId;
      }

      GradientConstraintLayout drawerLayout = (GradientConstraintLayout) rootView;

      id = R.id.icon_clock;
      AppCompatImageView iconClock = rootView.findViewById(id);
      if (iconClock == null) {
        break missingId;
      }

      return new ItemClockBinding((GradientConstraintLayout) rootView, btnGet, clockTitle,
          drawerLayout, iconClock);
    }
    // For example, with btn_get present but clock_title absent, id is R.id.clock_title and the
    // message ends with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
