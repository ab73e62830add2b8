/*
 * Binds the dialog_new_person layout, giving callers its button text view and its background image
 * view. inflate creates the layout without attaching it, adds it to a parent only if asked, and
 * passes the root to bind. bind checks both ids in order and throws naming the first one that is
 * absent.
 */
package com.fenberia.xiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.utils.library.widget.GradientTextView;
import com.fenberia.xiyou.R;

public final class DialogNewPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

 
  @NonNull
  public final GradientTextView btnGoMoney;

 
  @NonNull
  public final AppCompatImageView newPersonRedPacketBg;

  /**
   * The two fields have distinct types, and bind passes them in the same order in which it looks
   * them up.
   */
  private DialogNewPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientTextView btnGoMoney, @NonNull AppCompatImageView newPersonRedPacketBg) {
    this.rootView = rootView;
    this.btnGoMoney = btnGoMoney;
    this.newPersonRedPacketBg = newPersonRedPacketBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as this layout's own root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if btn_go_money is absent, id is left at R.id.btn_go_money,
    // new_person_red_packet_bg is never looked up, and the message names btn_go_money even if
    // new_person_red_packet_bg is missing too.
    missingId: {
      id = R.id.btn_go_money;
      GradientTextView btnGoMoney = rootView.findViewById(id);
      if (btnGoMoney == null) {
        break missingId;
      }

      id = R.id.new_person_red_packet_bg;
      AppCompatImageView newPersonRedPacketBg = rootView.findViewById(id);
      if (newPersonRedPacketBg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout, after both
      // lookups have succeeded.
      return new DialogNewPersonBinding((ConstraintLayout) rootView, btnGoMoney,
          newPersonRedPacketBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
