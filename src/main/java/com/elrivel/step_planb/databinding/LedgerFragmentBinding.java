/*
 * Binds the ledger_fragment layout by holding its ConstraintLayout root and ten child views: two
 * ImageViews, a FamiliarRecyclerView, a nested ConstraintLayout and six TextViews. The inflate
 * overloads build the view tree and pass it to bind, and bind can also wrap a view inflated
 * elsewhere. bind looks up the ten ids one after another in field order. It leaves the block at
 * the first one that is missing and throws a NullPointerException with that id's resource name.
 * Every field of a returned binding is therefore non-null, and the class has no other state.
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

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.elrivel.step_planb.R;
import com.elrivel.step_planb.R$id;

public final class LedgerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final FamiliarRecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtEditTxt;

  @NonNull
  public final TextView txtOutContent;

  @NonNull
  public final TextView txtOutMoney;

  @NonNull
  public final TextView txtSurplus;

  /**
   * The constructor only stores references. bind passes the views in the same order it checked
   * them, which is also the order of the parameters here.
   */
  private LedgerFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageview,
      @NonNull ImageView imgAdd, @NonNull FamiliarRecyclerView recyclerView,
      @NonNull ConstraintLayout topLayout, @NonNull TextView topTitle,
      @NonNull TextView txtBalance, @NonNull TextView txtEditTxt, @NonNull TextView txtOutContent,
      @NonNull TextView txtOutMoney, @NonNull TextView txtSurplus) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.imgAdd = imgAdd;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
    this.topTitle = topTitle;
    this.txtBalance = txtBalance;
    this.txtEditTxt = txtEditTxt;
    this.txtOutContent = txtOutContent;
    this.txtOutMoney = txtOutMoney;
    this.txtSurplus = txtSurplus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LedgerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedgerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that root is the layout's own root view, not
    // parent. This lets bind cast it, while parent still provides the layout params.
    View root = inflater.inflate(R.layout.ledger_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedgerFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before calling findViewById, so after any break id names the view that
    // was just missed. For example, if imageview and imgAdd are found but recyclerView is absent,
    // the message names recyclerView. The later ids, up to txt_surplus, are not looked up at all,
    // even if they are also missing.
    missingId: {
      id = R$id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R$id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R$id.recyclerView;
      FamiliarRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R$id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R$id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R$id.txt_balance;
      TextView txtBalance = rootView.findViewById(id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R$id.txt_edit_txt;
      TextView txtEditTxt = rootView.findViewById(id);
      if (txtEditTxt == null) {
        break missingId;
      }

      id = R$id.txt_out_content;
      TextView txtOutContent = rootView.findViewById(id);
      if (txtOutContent == null) {
        break missingId;
      }

      id = R$id.txt_out_money;
      TextView txtOutMoney = rootView.findViewById(id);
      if (txtOutMoney == null) {
        break missingId;
      }

      id = R$id.txt_surplus;
      TextView txtSurplus = rootView.findViewById(id);
      if (txtSurplus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A root of another class throws
      // ClassCastException here, after all ten lookups have passed.
      return new LedgerFragmentBinding((ConstraintLayout) rootView, imageview, imgAdd, recyclerView,
          topLayout, topTitle, txtBalance, txtEditTxt, txtOutContent, txtOutMoney, txtSurplus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
