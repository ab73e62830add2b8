/*
 * Binds the fragment_me_plan_b layout to ten typed children under a LinearLayout root. Both
 * inflate overloads produce the tree and hand it to bind. bind looks up each child by id in a
 * fixed order and throws a NullPointerException naming the first missing one. Only a complete set
 * reaches the private constructor. Four children are held as plain View and the rest as
 * LinearLayout or TextView.
 */
package com.elrivel.step_planb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivel.step_planb.R$id;
import com.elrivel.step_planb.R;

public final class FragmentMePlanBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only the View API is available without a cast, whatever widget sits at
   * this id.
   */
  @NonNull
  public final View lin2;

  @NonNull
  public final View lin3;

  @NonNull
  public final View lin4;

  @NonNull
  public final View lin5;

  @NonNull
  public final LinearLayout permissionLayout;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final LinearLayout versionLayout;

  private FragmentMePlanBBinding(@NonNull LinearLayout rootView, @NonNull View lin2,
      @NonNull View lin3, @NonNull View lin4, @NonNull View lin5,
      @NonNull LinearLayout permissionLayout, @NonNull LinearLayout privacyLayout,
      @NonNull LinearLayout rightLayout, @NonNull TextView txtVersion,
      @NonNull LinearLayout userLayout, @NonNull LinearLayout versionLayout) {
    this.rootView = rootView;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.lin5 = lin5;
    this.permissionLayout = permissionLayout;
    this.privacyLayout = privacyLayout;
    this.rightLayout = rightLayout;
    this.txtVersion = txtVersion;
    this.userLayout = userLayout;
    this.versionLayout = versionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMePlanBBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMePlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added to it below when requested.
    View root = inflater.inflate(R.layout.fragment_me_plan_b, parent, false);
    // A true attachToParent with a null parent throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMePlanBBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R$id.lin2;
      // The lin lookups accept any view class because they assign to View; the LinearLayout and
      // TextView lookups below throw ClassCastException if the id holds another class.
      View lin2 = rootView.findViewById(id);
      if (lin2 == null) {
        break missingId;
      }

      id = R$id.lin3;
      View lin3 = rootView.findViewById(id);
      if (lin3 == null) {
        break missingId;
      }

      id = R$id.lin4;
      View lin4 = rootView.findViewById(id);
      if (lin4 == null) {
        break missingId;
      }

      id = R$id.lin5;
      View lin5 = rootView.findViewById(id);
      if (lin5 == null) {
        break missingId;
      }

      // Reaching this line means all four lin ids were found, since each null breaks out before
      // the next lookup.
      id = R$id.permission_layout;
      LinearLayout permissionLayout = rootView.findViewById(id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R$id.privacy_layout;
      LinearLayout privacyLayout = rootView.findViewById(id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R$id.right_layout;
      LinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R$id.txt_version;
      TextView txtVersion = rootView.findViewById(id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R$id.user_layout;
      LinearLayout userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      id = R$id.version_layout;
      LinearLayout versionLayout = rootView.findViewById(id);
      if (versionLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws after all ten lookups have
      // passed.
      return new FragmentMePlanBBinding((LinearLayout) rootView, lin2, lin3, lin4, lin5,
          permissionLayout, privacyLayout, rightLayout, txtVersion, userLayout, versionLayout);
    }
    // id holds the constant from the failed lookup, expanded to package:type/entry; with lin3 and
    // txt_version both absent, only lin3 appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
