/*
 * Binds the nav_header_main_step layout by holding its LinearLayoutCompat root and seven children.
 * These are a ConstraintLayout, an ImageView, a LinearLayoutCompat and four LinearLayouts. Both
 * inflate overloads inflate the layout and then call bind, which also works on a view inflated
 * elsewhere. bind checks the seven ids in field order and throws a NullPointerException naming the
 * first id with no matching view. A constructed binding therefore has every field set.
 */
package com.elrivel.step_planb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrivel.step_planb.R;
import com.elrivel.step_planb.R$id;

public final class NavHeaderMainStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llLogo;

  @NonNull
  public final LinearLayout navAgreement;

  @NonNull
  public final LinearLayout navPrivacy;

  @NonNull
  public final LinearLayout navRights;

  @NonNull
  public final LinearLayout permissionSetting;

  /**
   * The constructor is private, so instances can only come from bind, after every child has been
   * found.
   */
  private NavHeaderMainStepBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivLogo,
      @NonNull LinearLayoutCompat llLogo, @NonNull LinearLayout navAgreement,
      @NonNull LinearLayout navPrivacy, @NonNull LinearLayout navRights,
      @NonNull LinearLayout permissionSetting) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivLogo = ivLogo;
    this.llLogo = llLogo;
    this.navAgreement = navAgreement;
    this.navPrivacy = navPrivacy;
    this.navRights = navRights;
    this.permissionSetting = permissionSetting;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the header's own LinearLayoutCompat root
    // rather than parent. The root is then attached only when the caller asks for it.
    View root = inflater.inflate(R.layout.nav_header_main_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each constant must match an id declared in the layout exactly as written there, so
    // cl_content and navAgreement keep their different styles. Renaming an id in the layout breaks
    // the matching lookup below.
    missingId: {
      id = R$id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R$id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R$id.ll_logo;
      LinearLayoutCompat llLogo = rootView.findViewById(id);
      if (llLogo == null) {
        break missingId;
      }

      id = R$id.navAgreement;
      LinearLayout navAgreement = rootView.findViewById(id);
      if (navAgreement == null) {
        break missingId;
      }

      id = R$id.navPrivacy;
      LinearLayout navPrivacy = rootView.findViewById(id);
      if (navPrivacy == null) {
        break missingId;
      }

      id = R$id.navRights;
      LinearLayout navRights = rootView.findViewById(id);
      if (navRights == null) {
        break missingId;
      }

      id = R$id.permission_setting;
      LinearLayout permissionSetting = rootView.findViewById(id);
      if (permissionSetting == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat. Any other root class throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new NavHeaderMainStepBinding((LinearLayoutCompat) rootView, clContent, ivLogo, llLogo,
          navAgreement, navPrivacy, navRights, permissionSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
