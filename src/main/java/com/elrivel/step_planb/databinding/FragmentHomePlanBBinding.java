/*
 * Binds the fragment_home_plan_b layout, whose ConstraintLayout root must contain one
 * RelativeLayout with id fads_layout. inflate creates the tree and bind either returns the binding
 * or throws a NullPointerException naming the missing id.
 */
package com.elrivel.step_planb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrivel.step_planb.R$id;
import com.elrivel.step_planb.R;

public final class FragmentHomePlanBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout fadsLayout;

  private FragmentHomePlanBBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout fadsLayout) {
    this.rootView = rootView;
    this.fadsLayout = fadsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePlanBBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a requested attach is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_plan_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePlanBBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The only required child, so a null here is the sole path to the exception below.
      id = R$id.fads_layout;
      RelativeLayout fadsLayout = rootView.findViewById(id);
      if (fadsLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentHomePlanBBinding((ConstraintLayout) rootView, fadsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
