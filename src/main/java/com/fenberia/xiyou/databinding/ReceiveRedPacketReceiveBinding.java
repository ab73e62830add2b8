/*
 * Binds the receive_red_packet_receive layout into eight typed child fields plus its
 * ConstraintLayout root. The inflate overloads build a fresh tree and call bind.
 * ReceiveRedPacketBinding calls bind directly on the view it found under state_receive_tip,
 * without inflating. bind looks up the children in the order of the fields and stops at the first
 * absent one, throwing with its resource name.
 */
package com.fenberia.xiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.utils.library.widget.GradientButton;
import com.utils.library.widget.GradientTextView;
import com.fenberia.xiyou.R;

public final class ReceiveRedPacketReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientButton btnGet;

  @NonNull
  public final GradientTextView cashTip;

  @NonNull
  public final AppCompatImageView iconClose;

  @NonNull
  public final AppCompatImageView imgGuideRedEnvelopeTop;

  @NonNull
  public final LinearLayout llCash;

  /**
   * This field is a plain ConstraintLayout, while the success sub-layout binds the same
   * main_content id as a GradientConstraintLayout; each lookup searches only its own subtree, so
   * the two do not clash.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final AppCompatTextView rewardTitle;

  @NonNull
  public final AppCompatTextView tvDoubleCash;

  private ReceiveRedPacketReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientButton btnGet, @NonNull GradientTextView cashTip,
      @NonNull AppCompatImageView iconClose, @NonNull AppCompatImageView imgGuideRedEnvelopeTop,
      @NonNull LinearLayout llCash, @NonNull ConstraintLayout mainContent,
      @NonNull AppCompatTextView rewardTitle, @NonNull AppCompatTextView tvDoubleCash) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.cashTip = cashTip;
    this.iconClose = iconClose;
    this.imgGuideRedEnvelopeTop = imgGuideRedEnvelopeTop;
    this.llCash = llCash;
    this.mainContent = mainContent;
    this.rewardTitle = rewardTitle;
    this.tvDoubleCash = tvDoubleCash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveRedPacketReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveRedPacketReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached; it is added to parent only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.receive_red_packet_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveRedPacketReceiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null check must come before the next assignment to id; otherwise the message would name
    // a later id than the one that was missing.
    missingId: {
      id = R.id.btn_get;
      GradientButton btnGet = rootView.findViewById(id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.cash_tip;
      GradientTextView cashTip = rootView.findViewById(id);
      if (cashTip == null) {
        break missingId;
      }

      id = R.id.icon_close;
      AppCompatImageView iconClose = rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.img_guide_red_envelope_top;
      AppCompatImageView imgGuideRedEnvelopeTop = rootView.findViewById(id);
      if (imgGuideRedEnvelopeTop == null) {
        break missingId;
      }

      id = R.id.ll_cash;
      LinearLayout llCash = rootView.findViewById(id);
      if (llCash == null) {
        break missingId;
      }

      id = R.id.main_content;
      // The generic findViewById takes its type from the variable, so a view with this id of an
      // unrelated type throws ClassCastException here rather than the NullPointerException below.
      ConstraintLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.reward_title;
      AppCompatTextView rewardTitle = rootView.findViewById(id);
      if (rewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_double_cash;
      AppCompatTextView tvDoubleCash = rootView.findViewById(id);
      if (tvDoubleCash == null) {
        break missingId;
      }

      return new ReceiveRedPacketReceiveBinding((ConstraintLayout) rootView, btnGet, cashTip,
          iconClose, imgGuideRedEnvelopeTop, llCash, mainContent, rewardTitle, tvDoubleCash);
    }
    // With every view present this line is never reached; if only tv_double_cash is missing, all
    // seven earlier checks pass and the message names tv_double_cash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
