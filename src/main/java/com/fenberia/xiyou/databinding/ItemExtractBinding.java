/*
 * Binds the item_extract layout, three text views under a ConstraintLayout root. inflate creates
 * the tree and bind finds txt_time, txt_title and txt_total in that order. bind then builds the
 * holder or throws naming the first one absent.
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

public final class ItemExtractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotal;

  private ItemExtractBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtTime,
      @NonNull TextView txtTitle, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned and attached only by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_extract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtractBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // There is no root alias field, so the root is cast only at the constructor call; a root that
    // is not a ConstraintLayout fails there after all three lookups succeed, while any missing
    // child is reported first.
    missingId: {
      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = rootView.findViewById(id);
      if (txtTotal == null) {
        break missingId;
      }

      return new ItemExtractBinding((ConstraintLayout) rootView, txtTime, txtTitle, txtTotal);
    }
    // getResourceName gives the package:type/entry form, ending in id/txt_total if only that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
