/*
 * Binds the item_ledger_content layout by holding its ConstraintLayout root and three child views,
 * one ImageView and two TextViews, in final fields. Both inflate overloads create the view tree
 * and then call bind; bind can also be called directly on a view that was inflated elsewhere. bind
 * looks up each child by id in field order and throws a NullPointerException that names the first
 * id it cannot find. As a result, a constructed binding holds every view non-null.
 */
package com.elrivel.step_planb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrivel.step_planb.R;
import com.elrivel.step_planb.R$id;

public final class ItemLedgerContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTxtMoney;

  @NonNull
  public final TextView itemTxtTitle;

  /**
   * The constructor is private, so bind is the only way to create a binding. This guarantees the
   * null checks run before any instance exists.
   */
  private ItemLedgerContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemImg,
      @NonNull TextView itemTxtMoney, @NonNull TextView itemTxtTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTxtMoney = itemTxtMoney;
    this.itemTxtTitle = itemTxtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLedgerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLedgerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes LayoutInflater return the layout's own root rather than
    // parent. That lets bind cast it, and parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_ledger_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLedgerContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R$id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R$id.item_txt_money;
      TextView itemTxtMoney = rootView.findViewById(id);
      if (itemTxtMoney == null) {
        break missingId;
      }

      id = R$id.item_txt_title;
      TextView itemTxtTitle = rootView.findViewById(id);
      if (itemTxtTitle == null) {
        break missingId;
      }

      return new ItemLedgerContentBinding((ConstraintLayout) rootView, itemImg, itemTxtMoney,
          itemTxtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
