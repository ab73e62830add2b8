/*
 * Binds the ac_history layout to four typed fields. Both inflate overloads end in bind, which
 * finds each required child by id in order and throws on the first one missing. The root itself is
 * stored as the LinearLayout returned by getRoot.
 */
package com.elrivel.step_planb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivel.step_planb.R$id;
import com.elrivel.step_planb.R;

public final class AcHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout layoutTitlebar;

  @NonNull
  public final ListView lv;

  private AcHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout layoutTitlebar, @NonNull ListView lv) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.layoutTitlebar = layoutTitlebar;
    this.lv = lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, because no container is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while forcing attachToRoot false still lets parent supply layout params;
    // adding happens below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error: if iv_left and lv are both absent, only iv_left is reported.
      id = R$id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R$id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R$id.layout_titlebar;
      LinearLayout layoutTitlebar = rootView.findViewById(id);
      if (layoutTitlebar == null) {
        break missingId;
      }

      id = R$id.lv;
      ListView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new AcHistoryBinding((LinearLayout) rootView, ivLeft, ivRight, layoutTitlebar, lv);
    }
    // id here is the constant from the failed lookup, rendered as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
