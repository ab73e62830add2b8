/*
 * Binds receive_red_packet_success into three image fields, a text field and a
 * GradientConstraintLayout container, plus its ConstraintLayout root. bind may receive a freshly
 * inflated tree from inflate, or the state_receive_success view from ReceiveRedPacketBinding.
 * Every child is required: the first one findViewById does not return ends binding with a
 * NullPointerException carrying its resource name, and no binding is constructed.
 */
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

import com.utils.library.widget.GradientConstraintLayout;
import com.fenberia.xiyou.R;

public final class ReceiveRedPacketSuccessBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout and read only through getRoot; the gradient container is
   * reached through mainContent instead.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconCash;

  @NonNull
  public final AppCompatImageView iconSuccess;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final GradientConstraintLayout mainContent;

  @NonNull
  public final AppCompatTextView tvFinalReward;

  private ReceiveRedPacketSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconCash, @NonNull AppCompatImageView iconSuccess,
      @NonNull AppCompatImageView ivClose, @NonNull GradientConstraintLayout mainContent,
      @NonNull AppCompatTextView tvFinalReward) {
    this.rootView = rootView;
    this.iconCash = iconCash;
    this.iconSuccess = iconSuccess;
    this.ivClose = ivClose;
    this.mainContent = mainContent;
    this.tvFinalReward = tvFinalReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveRedPacketSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveRedPacketSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens just below and only when
    // attachToParent is true, so a null parent is allowed only with false.
    View root = inflater.inflate(R.layout.receive_red_packet_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveRedPacketSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon_cash;
      AppCompatImageView iconCash = rootView.findViewById(id);
      if (iconCash == null) {
        break missingId;
      }

      id = R.id.icon_success;
      AppCompatImageView iconSuccess = rootView.findViewById(id);
      if (iconSuccess == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.main_content;
      // The same main_content id is bound as a plain ConstraintLayout in the receive sub-layout;
      // here the view found must be a GradientConstraintLayout, or the assignment throws
      // ClassCastException.
      GradientConstraintLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.tv_final_reward;
      AppCompatTextView tvFinalReward = rootView.findViewById(id);
      if (tvFinalReward == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root is cast to ConstraintLayout
      // for the private field.
      return new ReceiveRedPacketSuccessBinding((ConstraintLayout) rootView, iconCash, iconSuccess,
          ivClose, mainContent, tvFinalReward);
    }
    // If iv_close is missing, the two icon checks pass, id is set to iv_close and its lookup
    // returns null, so the message names iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
