/*
 * Binds the activity_ledger_category layout to ten typed child views under a ConstraintLayout
 * root. Both inflate overloads produce the tree and pass it to bind. bind resolves each child by
 * id in a fixed order, stops at the first missing one, and otherwise builds the binding through
 * the private constructor. The children include appcompat widgets, a Toolbar, and a
 * FamiliarRecyclerView from an external library. Each field keeps the exact type used in its
 * lookup.
 */
package com.elrivel.step_planb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.elrivel.step_planb.R$id;
import com.elrivel.step_planb.R;

public final class ActivityLedgerCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final AppCompatEditText editext;

  @NonNull
  public final AppCompatImageView imageBt;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final FamiliarRecyclerView recyclerView;

  @NonNull
  public final TextView toolbarAction;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtName;

  private ActivityLedgerCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOk, @NonNull AppCompatEditText editext,
      @NonNull AppCompatImageView imageBt, @NonNull LinearLayout inputLayout,
      @NonNull Toolbar mToolbar, @NonNull FamiliarRecyclerView recyclerView,
      @NonNull TextView toolbarAction, @NonNull AppCompatImageView toolbarBack,
      @NonNull TextView toolbarTitle, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.editext = editext;
    this.imageBt = imageBt;
    this.inputLayout = inputLayout;
    this.mToolbar = mToolbar;
    this.recyclerView = recyclerView;
    this.toolbarAction = toolbarAction;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLedgerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated standalone: no parent params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedgerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params, but the view is added to it only in the step
    // below.
    View root = inflater.inflate(R.layout.activity_ledger_category, parent, false);
    // attachToParent true with a null parent throws in addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLedgerCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ten lookups run in this order; the first null ends the search, so with both btn_ok and
      // txt_name absent, the message names btn_ok.
      id = R$id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R$id.editext;
      AppCompatEditText editext = rootView.findViewById(id);
      if (editext == null) {
        break missingId;
      }

      id = R$id.image_bt;
      AppCompatImageView imageBt = rootView.findViewById(id);
      if (imageBt == null) {
        break missingId;
      }

      id = R$id.input_layout;
      LinearLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R$id.m_toolbar;
      Toolbar mToolbar = rootView.findViewById(id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R$id.recyclerView;
      // findViewById is generic, so a view of another class at this id throws ClassCastException
      // on assignment rather than yielding null.
      FamiliarRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R$id.toolbar_action;
      TextView toolbarAction = rootView.findViewById(id);
      if (toolbarAction == null) {
        break missingId;
      }

      id = R$id.toolbar_back;
      AppCompatImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R$id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R$id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here after
      // all ten children were found.
      return new ActivityLedgerCategoryBinding((ConstraintLayout) rootView, btnOk, editext,
          imageBt, inputLayout, mToolbar, recyclerView, toolbarAction, toolbarBack, toolbarTitle,
          txtName);
    }
    // id still holds the constant from the lookup that returned null; getResourceName expands it
    // to package:type/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
