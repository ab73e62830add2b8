/*
 * Binds receive_red_packet, a ConstraintLayout root that contains three sub-layouts, and wraps
 * each sub-layout in its own binding class. bind finds each sub-layout's root view by id and
 * passes it to that class's bind, which then checks the sub-layout's own children. The outer
 * binding therefore exists only if all three sub-layouts and every child they require were found.
 */
package com.fenberia.xiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenberia.xiyou.R;

public final class ReceiveRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReceiveRedPacketSuccessBinding stateReceiveSuccess;

  @NonNull
  public final ReceiveRedPacketReceiveBinding stateReceiveTip;

  @NonNull
  public final ReceiveRedPacketStartTipBinding stateStartTip;

  private ReceiveRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReceiveRedPacketSuccessBinding stateReceiveSuccess,
      @NonNull ReceiveRedPacketReceiveBinding stateReceiveTip,
      @NonNull ReceiveRedPacketStartTipBinding stateStartTip) {
    this.rootView = rootView;
    this.stateReceiveSuccess = stateReceiveSuccess;
    this.stateReceiveTip = stateReceiveTip;
    this.stateStartTip = stateStartTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.receive_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveRedPacketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.state_receive_success;
      View stateReceiveSuccess = rootView.findViewById(id);
      if (stateReceiveSuccess == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so a missing child inside the success view
      // throws from ReceiveRedPacketSuccessBinding with that child's id before state_receive_tip
      // is searched.
      ReceiveRedPacketSuccessBinding binding_stateReceiveSuccess = ReceiveRedPacketSuccessBinding.bind(stateReceiveSuccess);

      id = R.id.state_receive_tip;
      View stateReceiveTip = rootView.findViewById(id);
      if (stateReceiveTip == null) {
        break missingId;
      }
      // The nested lookups search only the subtree under the view found above, so an id that
      // appears in more than one sub-layout, such as main_content, resolves to this sub-layout's
      // own view.
      ReceiveRedPacketReceiveBinding binding_stateReceiveTip = ReceiveRedPacketReceiveBinding.bind(stateReceiveTip);

      id = R.id.state_start_tip;
      View stateStartTip = rootView.findViewById(id);
      if (stateStartTip == null) {
        break missingId;
      }
      ReceiveRedPacketStartTipBinding binding_stateStartTip = ReceiveRedPacketStartTipBinding.bind(stateStartTip);

      return new ReceiveRedPacketBinding((ConstraintLayout) rootView,
          binding_stateReceiveSuccess, binding_stateReceiveTip, binding_stateStartTip);
    }
    // Only a missing sub-layout root arrives here; a failure inside a sub-layout throws from the
    // nested bind with that sub-layout's own message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
