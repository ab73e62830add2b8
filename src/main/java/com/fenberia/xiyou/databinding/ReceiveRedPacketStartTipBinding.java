/*
 * Binds receive_red_packet_start_tip, a ConstraintLayout root with two text views, into typed
 * fields. An instance comes either from inflating the layout or from ReceiveRedPacketBinding
 * calling bind on the view it found under state_start_tip.
 */
package com.fenberia.xiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenberia.xiyou.R;

public final class ReceiveRedPacketStartTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tipBottom;

  @NonNull
  public final AppCompatTextView tipTop;

  private ReceiveRedPacketStartTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tipBottom, @NonNull AppCompatTextView tipTop) {
    this.rootView = rootView;
    this.tipBottom = tipBottom;
    this.tipTop = tipTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveRedPacketStartTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveRedPacketStartTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached; it is added to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.receive_red_packet_start_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveRedPacketStartTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // tip_bottom is checked before tip_top, so when both are absent the exception names
    // tip_bottom.
    missingId: {
      id = R.id.tip_bottom;
      AppCompatTextView tipBottom = rootView.findViewById(id);
      if (tipBottom == null) {
        break missingId;
      }

      id = R.id.tip_top;
      AppCompatTextView tipTop = rootView.findViewById(id);
      if (tipTop == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ReceiveRedPacketStartTipBinding((ConstraintLayout) rootView, tipBottom, tipTop);
    }
    // Reached only after a break, with id set to whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
