/*
 * Binds the ledger_dialog layout by holding its ConstraintLayout root and five children: a Button,
 * a nested ConstraintLayout, an AppCompatEditText, an ImageView and a TextView. Both inflate
 * overloads inflate the layout and then call bind; bind also accepts a view inflated by other
 * means. bind resolves the five ids in the order the fields are declared. At the first id with no
 * matching view, it throws a NullPointerException naming that id, so the constructor only ever
 * receives non-null views.
 */
package com.elrivel.step_planb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrivel.step_planb.R;
import com.elrivel.step_planb.R$id;

public final class LedgerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final AppCompatEditText editMoney;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView title;

  private LedgerDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull ConstraintLayout editLayout, @NonNull AppCompatEditText editMoney,
      @NonNull ImageView imgClose, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.editLayout = editLayout;
    this.editMoney = editMoney;
    this.imgClose = imgClose;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LedgerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedgerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return this layout's root instead of parent,
    // which is the view bind expects to cast.
    View root = inflater.inflate(R.layout.ledger_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedgerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // findViewById searches the whole tree under rootView, including rootView itself, so these
    // views need not be direct children of the root.
    missingId: {
      id = R$id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R$id.edit_layout;
      ConstraintLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R$id.edit_money;
      AppCompatEditText editMoney = rootView.findViewById(id);
      if (editMoney == null) {
        break missingId;
      }

      id = R$id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R$id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new LedgerDialogBinding((ConstraintLayout) rootView, btnOk, editLayout, editMoney,
          imgClose, title);
    }
    // getResourceName turns the int id back into its full resource name for the message. If the id
    // has no resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
