/*
 * Binds the item_wallet_dialog layout: two text views under a ConstraintLayout root. inflate
 * builds the tree, and bind finds item_txt_gold and item_txt_gold_sub in that order. bind then
 * returns a holder exposing them or throws NullPointerException naming the first missing id.
 */
package com.fenberia.xiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenberia.xiyou.R;

public final class ItemWalletDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTxtGold;

  @NonNull
  public final TextView itemTxtGoldSub;

  private ItemWalletDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTxtGold, @NonNull TextView itemTxtGoldSub) {
    this.rootView = rootView;
    this.itemTxtGold = itemTxtGold;
    this.itemTxtGoldSub = itemTxtGoldSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned and attached only by the addView
    // below.
    View root = inflater.inflate(R.layout.item_wallet_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_txt_gold;
      TextView itemTxtGold = rootView.findViewById(id);
      if (itemTxtGold == null) {
        break missingId;
      }

      id = R.id.item_txt_gold_sub;
      TextView itemTxtGoldSub = rootView.findViewById(id);
      if (itemTxtGoldSub == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root that is not a ConstraintLayout
      // surfaces as ClassCastException only when both children exist.
      return new ItemWalletDialogBinding((ConstraintLayout) rootView, itemTxtGold, itemTxtGoldSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, for example one ending in
    // id/item_txt_gold_sub when only the second lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
