/*
 * Wraps the wallet_dialog layout in typed references to its action button, close and gold bag
 * images, list container and four text views. Instances come from inflate, which may add the view
 * to a parent, or from bind on an existing view. Both routes end in bind, which requires all eight
 * children and the ConstraintLayout root, and throws on the first gap. The layout and ids are
 * resolved through com.utils.library.R, imported above, not the app's own R class.
 */
package com.fenberia.xiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.utils.library.R;
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout;

public final class WalletDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgGoldBag;

  @NonNull
  public final CRecyclerViewLayout recyclerviewWallet;

  @NonNull
  public final TextView txtExtractList;

  @NonNull
  public final TextView txtGold;

  @NonNull
  public final TextView txtGoldSubcontent;

  @NonNull
  public final TextView txtTitle;

  private WalletDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull ImageView imgClose, @NonNull ImageView imgGoldBag,
      @NonNull CRecyclerViewLayout recyclerviewWallet, @NonNull TextView txtExtractList,
      @NonNull TextView txtGold, @NonNull TextView txtGoldSubcontent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imgClose = imgClose;
    this.imgGoldBag = imgGoldBag;
    this.recyclerviewWallet = recyclerviewWallet;
    this.txtExtractList = txtExtractList;
    this.txtGold = txtGold;
    this.txtGoldSubcontent = txtGoldSubcontent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because R here is the com.utils.library class, both this layout id and the view ids below
    // come from that library's resources. The parent only supplies layout parameters, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.wallet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletDialogBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in a fixed order, and id is updated before each one. If both txt_gold and
    // txt_title are missing, only txt_gold is reported, because the break happens there.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_gold_bag;
      ImageView imgGoldBag = (ImageView) rootView.findViewById(id);
      if (imgGoldBag == null) {
        break missingId;
      }

      id = R.id.recyclerview_wallet;
      // The view with this id must be a CRecyclerViewLayout. Another class fails the cast with
      // ClassCastException instead of the missing-view exception.
      CRecyclerViewLayout recyclerviewWallet = (CRecyclerViewLayout) rootView.findViewById(id);
      if (recyclerviewWallet == null) {
        break missingId;
      }

      id = R.id.txt_extract_list;
      TextView txtExtractList = (TextView) rootView.findViewById(id);
      if (txtExtractList == null) {
        break missingId;
      }

      id = R.id.txt_gold;
      TextView txtGold = (TextView) rootView.findViewById(id);
      if (txtGold == null) {
        break missingId;
      }

      id = R.id.txt_gold_subcontent;
      TextView txtGoldSubcontent = (TextView) rootView.findViewById(id);
      if (txtGoldSubcontent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast here rather than found by id, so the inflated root must be a
      // ConstraintLayout for bind to succeed.
      return new WalletDialogBinding((ConstraintLayout) rootView, btnAction, imgClose, imgGoldBag,
          recyclerviewWallet, txtExtractList, txtGold, txtGoldSubcontent, txtTitle);
    }
    // getResourceName turns the id left by the failed lookup into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
