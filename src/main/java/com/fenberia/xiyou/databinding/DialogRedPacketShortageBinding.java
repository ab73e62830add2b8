package com.fenberia.xiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenberia.xiyou.R;

/**
 * Holds the views of the red packet shortage dialog layout. Each view field is set once from
 * bind() and is never null, because bind() throws before constructing if any lookup fails.
 */
public final class DialogRedPacketShortageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView tipIcon;

  @NonNull
  public final AppCompatTextView tipTvLine1;

  @NonNull
  public final AppCompatTextView tipTvLine2;

  private DialogRedPacketShortageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tipIcon, @NonNull AppCompatTextView tipTvLine1,
      @NonNull AppCompatTextView tipTvLine2) {
    this.rootView = rootView;
    this.tipIcon = tipIcon;
    this.tipTvLine1 = tipTvLine1;
    this.tipTvLine2 = tipTvLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketShortageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketShortageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false, so parent is used only for layout
    // params, and it is added by hand below. Passing true with a null parent would throw a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_red_packet_shortage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketShortageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would normally write a method that looks up
    // views by ID. You should consider the code a bit ugly, but it's not directly maintained. If
    // you edit this method your changes will be lost the next time you modify the layout.
    //
    // The "missingId" is used to point you to the ID that wasn't properly matched to a view.
    int missingId;
    // Each lookup sets missingId before it runs, so a break leaves the ID of the first view not
    // found. Only that one ID is reported even if several are missing.
    missingId: {
      missingId = R.id.tip_icon;
      AppCompatImageView tipIcon = rootView.findViewById(R.id.tip_icon);
      if (tipIcon == null) {
        break missingId;
      }

      missingId = R.id.tip_tv_line_1;
      AppCompatTextView tipTvLine1 = rootView.findViewById(R.id.tip_tv_line_1);
      if (tipTvLine1 == null) {
        break missingId;
      }

      missingId = R.id.tip_tv_line_2;
      AppCompatTextView tipTvLine2 = rootView.findViewById(R.id.tip_tv_line_2);
      if (tipTvLine2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, not the missing-view error.
      return new DialogRedPacketShortageBinding((ConstraintLayout) rootView, tipIcon, tipTvLine1,
          tipTvLine2);
    }
    String missingIdName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
