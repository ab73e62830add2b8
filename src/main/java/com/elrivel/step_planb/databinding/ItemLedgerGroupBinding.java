/*
 * Binds the item_ledger_group layout by holding its ConstraintLayout root and three TextViews:
 * itemDate, itemDay and itemOutMoney. Both inflate overloads inflate the layout and then hand the
 * new view to bind; a caller can also pass an existing view straight to bind. bind checks the
 * three ids in order and stops at the first view it cannot find. It then throws a
 * NullPointerException carrying that id's resource name, so a binding it returns has all fields
 * set.
 */
package com.elrivel.step_planb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrivel.step_planb.R;
import com.elrivel.step_planb.R$id;

public final class ItemLedgerGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemDay;

  @NonNull
  public final TextView itemOutMoney;

  private ItemLedgerGroupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemDate,
      @NonNull TextView itemDay, @NonNull TextView itemOutMoney) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.itemDay = itemDay;
    this.itemOutMoney = itemOutMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLedgerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLedgerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the returned view is the layout root itself.
    // It is attached separately below only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_ledger_group, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The single-argument inflate passes null with false, so it skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLedgerGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R$id.item_date;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R$id.item_day;
      TextView itemDay = rootView.findViewById(id);
      if (itemDay == null) {
        break missingId;
      }

      id = R$id.item_out_money;
      TextView itemOutMoney = rootView.findViewById(id);
      if (itemOutMoney == null) {
        break missingId;
      }

      return new ItemLedgerGroupBinding((ConstraintLayout) rootView, itemDate, itemDay,
          itemOutMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
