/*
 * Binds the list_empty_view layout, whose ConstraintLayout root is itself the only bound view, so
 * rootView and tvEmpty refer to the same object. Unlike the id-based bindings, bind performs no
 * child lookup; it only null-checks the view and casts it.
 */
package com.elrivel.step_planb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrivel.step_planb.R;

public final class ListEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tvEmpty;

  private ListEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tvEmpty) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEmptyViewBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message "rootView" rather than later at the cast or in
    // getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here, before the constructor
    // is reached.
    ConstraintLayout tvEmpty = (ConstraintLayout) rootView;

    return new ListEmptyViewBinding((ConstraintLayout) rootView, tvEmpty);
  }
}
